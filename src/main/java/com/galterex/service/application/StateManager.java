package com.galterex.service.application;

import com.galterex.common.adapter.util.ASSERT;
import com.galterex.common.util.ApplicationUtil;
import com.galterex.service.model.State;
import com.galterex.service.model.StateImpl;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Provides access to application state codes and associated information.
 */
public class StateManager {
    private static StateManager instance;
    private Vector states;
    private static final String propertiesCollection = "COMMON";
    private static final String propertyKey = "STATES";
    private boolean loaded;
    private Hashtable statesHashtable;
    private static Logger log = Logger.getLogger(StateManager.class);

    private StateManager() {
        super();
        load();
    }

    /**
     * Returns the single instance of StateManager.
     *
     * @return this application's StateManager object.
     */
    public static StateManager getInstance() {
        if (instance == null) {
            setInstance(new StateManager());
        }
        return instance;
    }

    private boolean getLoaded() {
        return loaded;
    }

    /**
     * Returns the state code and associated information for a given state code.
     *
     * @param   stateCode    the abbreviation identifying a state
     * @return  the state abbreviation and associated information.
     */
    public State getState(String stateCode) {
        if (!isLoaded()) {
            this.load();
        }
        return (State) this.getStatesHashtable().get(stateCode);
    }

    /**
     * Returns an array of state abbreviations
     *
     * @return   an array of state abbreviations
     */
    public String[] getStateCodes() {
        if (!isLoaded()) {
            this.load();
        }
        String[] stateCodesArray = new String[this.getStatesVector().size()];
        for (int i = 0; i < this.getStatesVector().size(); i++) {
            State state = (State) this.getStatesVector().elementAt(i);
            stateCodesArray[i] = state.getCode();
        }
        return stateCodesArray;
    }

    /**
     * Returns the array of state names.
     *
     * @return an array of state names
     */
    public String[] getStateNames() {
        if (!isLoaded()) {
            this.load();
        }
        String[] stateCodesArray = new String[this.getStatesVector().size()];
        for (int i = 0; i < this.getStatesVector().size(); i++) {
            State state = (State) this.getStatesVector().elementAt(i);
            stateCodesArray[i] = state.getName();
        }
        return stateCodesArray;
    }

    /**
     * Returns an array of states.
     *
     * @return an array of states
     */
    public State[] getStates() {
        if (!isLoaded()) {
            this.load();
        }
        State[] states = new State[this.getStatesVector().size()];
        for (int i = 0; i < this.getStatesVector().size(); i++) {
            State state = (State) this.getStatesVector().elementAt(i);
            states[i] = state;
        }
        return states;
    }

    private Hashtable getStatesHashtable() {
        if (statesHashtable == null) {
            this.setStatesHashtable(new Hashtable());
        }
        return statesHashtable;
    }

    private Vector getStatesVector() {
        if (states == null) {
            this.setStates(new Vector());
        }
        return states;
    }

    /**
     * Returns an array of the codes of the states whose country is "US".
     *
     * @return an array of the codes of the states whose country is "US"
     */
    public String[] getUSStateCodes() {
        if (!isLoaded()) {
            this.load();
        }
        Vector usStateCodes = new Vector();
        for (int i = 0; i < this.getStatesVector().size(); i++) {
            State state = (State) this.getStatesVector().elementAt(i);
            if (state.getCountry().equals("US")) {
                usStateCodes.addElement(state.getCode());
            }
        }
        String[] stateCodesArray = new String[usStateCodes.size()];
        usStateCodes.copyInto(stateCodesArray);
        return stateCodesArray;
    }

    private boolean isLoaded() {
        return getLoaded();
    }

    private void load() {
        FileReader fileReader = null;
        try {
            String fileName = ApplicationUtil.getMasterProperty(propertyKey);

            // Connect to the state data file
            fileReader = new FileReader(fileName);
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            setStates(new Vector());
            setStatesHashtable(new Hashtable());
            // Load  the data file one line at a time
            while (bufferedReader.ready()) {
                String stateData = bufferedReader.readLine();
                StateImpl state = new StateImpl(stateData);
                this.getStatesVector().addElement(state);
                this.getStatesHashtable().put(state.getCode(), state);
            }
            bufferedReader.close();
            fileReader.close();
            setLoaded(true);
        } catch (FileNotFoundException ex) {
            log.error(Calendar.getInstance().getTime().toString()
                    + " StateCodeManager:  FileNotFoundException on loading state abbreviation values");
        } catch (IOException ex) {
            log.error(Calendar.getInstance().getTime().toString()
                    + " StateCodeManager:  IOException on loading state abbreviation values");
        } finally {
            try {
                if (fileReader != null) {
                    fileReader.close();
                }
            } catch (IOException ex) {
            }
        }
    }

    private static void setInstance(StateManager newValue) {
        instance = newValue;
    }

    private void setLoaded(boolean newValue) {
        loaded = newValue;
    }

    private void setStates(Vector newValue) {
        ASSERT.notNull(newValue);
        this.states = newValue;
    }

    private void setStatesHashtable(Hashtable newValue) {
        this.statesHashtable = newValue;
    }
}
