/*
 * SAX handler that turns each item element into a feed entry holding its title, link and
 * publication date. startElement clears the shared text buffer and raises the flag for the element
 * just opened. characters appends text to the buffer and writes the running string into the
 * current entry. endElement lowers the flag or, for item, adds the entry to the list that
 * getGhinRssFeedList returns.
 */
package com.lanrivel.utils.rssHelper;

import com.lanrivel.model.GhinRssFeed;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class RssHandler extends DefaultHandler {

    private List<GhinRssFeed> ghinRssFeedList = new ArrayList<>();
    /**
     * Non-null only between an item's opening and closing tags, so text outside items, such as a
     * channel title, is ignored.
     */
    private GhinRssFeed currentFeed;

    private boolean feedHasTitle = false;
    private boolean feedHasUrl = false;
    private boolean feedHasPubDate = false;
    private final StringBuilder textBuffer = new StringBuilder();

    @Override
    public void startElement(String uri, String localName, String tag, Attributes attributes) throws SAXException {
        // Clearing on every opening tag keeps one element's text from leaking into the next field.
        textBuffer.setLength(0);
        switch (tag) {
            case "item":
                currentFeed = new GhinRssFeed();
                break;
            case "title":
                feedHasTitle = true;
                break;
            case "link":
                feedHasUrl = true;
                break;
            case "pubDate":
                feedHasPubDate = true;
                break;
            default:
                break;
        }
    }

    @Override
    public void endElement(String uri, String localName, String tag) throws SAXException {
        switch (tag) {
            case "item":
                // The entry is stored when its closing tag arrives; nulling currentFeed afterwards
                // drops any text that follows.
                ghinRssFeedList.add(currentFeed);
                currentFeed = null;
                break;
            case "title":
                feedHasTitle = false;
                break;
            case "link":
                feedHasUrl = false;
                break;
            case "pubDate":
                feedHasPubDate = false;
                break;
            default:
                break;
        }
    }

    /**
     * SAX may deliver one text node in several chunks. Title, link and pubDate chunks are joined.
     */
    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        if(currentFeed != null) {
            if (feedHasTitle) {
                // The whole buffer is set each time, so the last chunk leaves the full text; for
                // example, chunks "Tee" and " Times" set "Tee" and then "Tee Times".
                currentFeed.setTitle(textBuffer.append(ch, start, length).toString());
            } else if (feedHasUrl) {
                currentFeed.setLink(textBuffer.append(ch, start, length).toString());
            } else if (feedHasPubDate) {
                currentFeed.setFeedDate(textBuffer.append(ch, start, length).toString());
            }
        }
    }

    /**
     * Returns the field itself rather than a copy, so the list keeps growing if parsing continues.
     */
    public List<GhinRssFeed> getGhinRssFeedList() {
        return ghinRssFeedList;
    }
}
