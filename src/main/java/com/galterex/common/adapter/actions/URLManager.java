package com.galterex.common.adapter.actions;

import java.util.Hashtable;

/**
 * Keeps links by key and gives each one behind the URL prefix.
 */
public abstract class URLManager {
    private Hashtable urlLinks = new Hashtable();
    private String urlPrefix = "";

    /**
     * Returns the prefix followed by the key's link, so an unknown key gives a URL ending in
     * "null".
     */
    public String getURL(String key) {
        return urlPrefix + urlLinks.get(key);
    }

    public void setUrlPrefix(String newUrlPrefix) {
        urlPrefix = newUrlPrefix;
    }

    protected void addURLLink(String key, String link) {
        urlLinks.put(key, link);
    }
}
