package com.galterex.service.util;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Splits the text into lines at construction. nextLine walks them once, with _currentPosition
 * starting before the first line.
 */
public class TextLineFormatter implements Enumeration
{
	private List _textBuffer;
	private int _currentPosition = -1;
	private static final String[] TEXT_DELIMITERS = { " ", ";", "-", ".", "&", "/" };

	/**
	 * Delimiters and length are used as given, with no defaults; maxLineLength must be positive.
	 */
	public TextLineFormatter(String text, String[] delimiter, int maxLineLength)
	{
		splitIntoLines(text, delimiter, maxLineLength);
	}


	public TextLineFormatter(String text, int maxLineLength)
	{
		formatTextBlock(text, null, maxLineLength);
	}


	/**
	* Format the text block, using the default delimiters when none are given and a
	* line length of 75 when the given one is not positive.
	*
	* @param  textBlock  String text object to be printed
	* @param  delimiters a String array of possible "spaces" between words
	* @param  maxLineLength  max number of characters to print per line
	*/
	private void formatTextBlock(String textBlock, String[] delimiters, int maxLineLength)
	{
		String[] delims = delimiters;
		int maxLen = maxLineLength;

		if (delims == null || delims.length == 0)
		{
			delims = TEXT_DELIMITERS;
		}
		if (maxLen <= 0)
		{
			maxLen = 75;
		}
		splitIntoLines(textBlock, delims, maxLen);
	}


	/**
	* Format the text block.  Take the full block of text and number of characters to be
	* printed on each line of text, and formats the text into a set of "linesOfText",
	* acceptable to be printed using a "monospaced" font print command.
	*
	* <p></p>
	*
	* If no delimiters are identified and there is text remaining that is longer than
	* the specified textLineLength, then the text is divided at the maximum line length
	* and will probably cause a hyphenated word.  (Considered that any reasonably sized
	* textLineLength value will be larger than any reasonably sized English word.)
	*
	* @param  textBlock  String text object to be printed
	* @param  delimiters a String array of possible "spaces" between words
	* @param  maxLineLength  max number of characters to print per line
	*/
	private void splitIntoLines(String textBlock, String[] delimiters, int maxLineLength)
	{
		int start = 0;
		int end = maxLineLength;
		int increment = maxLineLength;

		boolean thereIsText = true;
		String subString = null;
		int delimIndex = -1;
		String fullText = textBlock;

		if (fullText == null || fullText.length() < 1)
		{
			return;
		}

		while (thereIsText)
		{
			if (fullText.length() <= end)
			{
				// there is no need to further truncate the text
				delimIndex = fullText.length();
				thereIsText = false;
			}
			else
			{
				// A space just past the limit lets the line fill the whole width.
				if (fullText.substring(end, end + 1).equals(" "))
				{
					delimIndex = end;
				}
				else
				{
					subString = fullText.substring(start, end);
					// Otherwise the break goes at the last occurrence of the first listed
					// delimiter in the chunk. With the defaults, " " wins whenever the chunk has
					// one. The delimiter starts the next line, and trim removes only whitespace.
					delimIndex = start + locateDelimIndex(subString, delimiters);
				}
			}
			// With no delimiter, or one at the chunk start, the loop would make no progress, so
			// the line is hard-cut at the limit.
			if (delimIndex <= start)
			{
				delimIndex = end;
			}
			// "hello world foo" with length 8 gives "hello", "world", "foo".
			get_textBuffer().add(fullText.substring(start, delimIndex).trim());
			start = delimIndex;
			end = delimIndex + increment;
		}
	}


	/**
	* The TextBuffer is a java.util.List of Strings, one line per String element.
	*/
	private List get_textBuffer()
	{
		if (_textBuffer == null)
		{
			_textBuffer = new LinkedList();
		}
		return _textBuffer;
	}


	public boolean hasMoreElements()
	{
		return hasNextLine();
	}


	/**
	 * Probes the next index without moving the position.
	 */
	public boolean hasNextLine()
	{
		int nextLine = _currentPosition + 1;
		try
		{
			get_textBuffer().get(nextLine);
			return true;
		}
		catch (IndexOutOfBoundsException e)
		{
			return false;
		}
	}


	/**
	 * Covers all lines regardless of the nextLine position.
	 */
	public Iterator iterator()
	{
		return get_textBuffer().iterator();
	}


	/**
	* Locate the last occurrence in the text of the first delimiter, in list order,
	* that the text contains.
	*
	* @param  text String of text
	* @return index of that delimiter  -1 if none is found
	*/
	private int locateDelimIndex(String text, String[] delim)
	{
		int index = -1;
		for (int i = 0; i < delim.length; i++)
		{
			index = text.lastIndexOf(delim[i]);
			if (index != -1)
			{
				break;
			}
		}
		return index;
	}


	public Object nextElement()
	{
		return nextLine();
	}


	public String nextLine()
	{
		// Advances even past the end, returning null there.
		_currentPosition++;
		try
		{
			return (String) get_textBuffer().get(_currentPosition);
		}
		catch (IndexOutOfBoundsException e)
		{
			return null;
		}
	}


	private void set_textBuffer(List new_textBuffer)
	{
		this._textBuffer = new_textBuffer;
	}


}
