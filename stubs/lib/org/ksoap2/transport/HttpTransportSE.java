// Stand-in for the ksoap2 SOAP client's HttpTransportSE: own code written from this app's calls.
package org.ksoap2.transport;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a SOAP 1.1 envelope over HTTP and parses the answer back into it.
 */
public class HttpTransportSE {
    private final String url;
    private final int timeout;

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException, XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        ByteArrayOutputStream request = new ByteArrayOutputStream();
        XmlSerializer writer = factory.newSerializer();
        writer.setOutput(request, "UTF-8");
        writer.startDocument("UTF-8", null);
        envelope.write(writer);
        writer.endDocument();
        byte[] body = request.toByteArray();

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(body.length);
            connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            connection.setRequestProperty("SOAPAction", "\"" + (soapAction == null ? "" : soapAction) + "\"");
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            // A fault comes with status 500 and its envelope in the error stream.
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                throw new IOException("HTTP " + status);
            }
            try {
                XmlPullParser parser = factory.newPullParser();
                parser.setInput(in, null);
                envelope.parse(parser);
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }
}
