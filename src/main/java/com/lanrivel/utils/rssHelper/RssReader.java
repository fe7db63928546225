/*
 * Parses an RSS stream with the platform SAX parser, letting RssHandler collect each item as a
 * GhinRssFeed.
 */
package com.lanrivel.utils.rssHelper;

import com.lanrivel.model.GhinRssFeed;

import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

/**
 * Reads the items (title, link, publication date) of an RSS feed.
 */
public class RssReader {

    private final InputStream inputStream;

    public RssReader(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    /**
     * Parsing consumes the stream, so a second call finds it already read.
     */
    public List<GhinRssFeed> getItems() throws Exception {
        RssHandler handler = new RssHandler();
        SAXParserFactory.newInstance().newSAXParser().parse(inputStream, handler);
        return handler.getGhinRssFeedList();
    }
}
