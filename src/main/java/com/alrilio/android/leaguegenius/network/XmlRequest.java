/*
 * Streams an HTTP response body into a caller-supplied SAX ContentHandler, optionally from the
 * first entry of a zip archive. Parsed results exist only in the handler's own state, because the
 * responder returns nothing. A null postEntity makes NetworkRequest send a GET; otherwise it sends
 * a POST.
 */
package com.alrilio.android.leaguegenius.network;

import android.util.Log;
import android.util.Xml;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

/**
 * A base class for requests that parse response data in XML format.
 *
 */
public class XmlRequest extends NetworkRequest {
	
	public XmlRequest(String url, ContentHandler parser) {
		this(url,null,parser,false);
	}
	
	public XmlRequest(String url, ContentHandler parser, boolean isCompressed) {
		this(url,null,parser,isCompressed);
	}

	public XmlRequest(String url, String postEntity, ContentHandler parser) {
		this(url,postEntity,parser,false);
	}
	
	public XmlRequest(String url, String postEntity, ContentHandler parser, boolean isCompressed) {
		super(url, postEntity, new XmlResponder(parser, isCompressed));
	}
	
	public static class XmlResponder implements ResponseHandler<Void> {
    	
    	private ContentHandler mParser;
    	private boolean mIsCompressed;
    	
    	public XmlResponder(ContentHandler parser, boolean isCompressed) {
    		mParser = parser;
    		mIsCompressed = isCompressed;
    	}
		
		@Override
    	public Void handleResponse(HttpResponse response)
    			throws IOException {
    		
    		InputStream instream = null;
    		ZipInputStream zipstream = null;
    		try {
    			instream = new BufferedInputStream(response.getEntity()
    					.getContent(), 8192);
    			
    			if (mIsCompressed) {
    				zipstream = new ZipInputStream(instream);
    				// Positions the stream at the first zip entry, and parsing stops at that
    				// entry's end.
    				zipstream.getNextEntry();
    				instream = zipstream;
    			}
    			
    			// The document is always decoded as UTF-8.
    			Xml.parse(instream, Xml.Encoding.UTF_8, mParser);
    		} catch (SAXException e) {
    			Log.w(TAG, "SAX Error parsing XML", e);
    		} catch (Exception e) {
    			Log.e(TAG, "Unable to connect to network", e);
    			throw new IOException("Unable to connect to network");
    		} finally {
    			if (instream != null) {
    				instream.close();
    			}
    			
    			if (zipstream != null) {
    				zipstream.close();
    			}
    			
    			// Consumes the rest of the entity on every path, including after a parse error.
    			response.getEntity().consumeContent();
    		}
    		
			return null;
    	}
    }
}
