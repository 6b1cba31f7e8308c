// Stand-in for the ksoap2 SOAP client's SoapSerializationEnvelope: own code written from this app's calls.
package org.ksoap2.serialization;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;

/**
 * Writes bodyOut into a SOAP 1.1 envelope and reads an answer's body into bodyIn.
 */
public class SoapSerializationEnvelope {
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public final int version;
    /** The request: a SoapObject whose name is the method. */
    public Object bodyOut;
    /** The answer: the body's first element as a SoapObject; null after a SOAP Fault. */
    public Object bodyIn;
    /** Written as the envelope's encodingStyle attribute when set. */
    public String encodingStyle;

    public SoapSerializationEnvelope(int version) {
        this.version = version;
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    public void write(XmlSerializer writer) throws IOException {
        writer.setPrefix("soap", ENV);
        writer.startTag(ENV, "Envelope");
        if (encodingStyle != null) {
            writer.attribute(ENV, "encodingStyle", encodingStyle);
        }
        writer.startTag(ENV, "Body");
        SoapObject body = (SoapObject) bodyOut;
        writer.setPrefix("n0", body.namespace);
        writeElement(writer, body.namespace, body.name, body);
        writer.endTag(ENV, "Body");
        writer.endTag(ENV, "Envelope");
    }

    private void writeElement(XmlSerializer writer, String namespace, String name, Object value) throws IOException {
        if (value == null) {
            return;
        }
        String ns = namespace == null ? "" : namespace;
        writer.startTag(ns, name);
        if (value instanceof SoapObject) {
            for (PropertyInfo info : ((SoapObject) value).properties) {
                writeElement(writer, info.namespace, info.name, info.value);
            }
        } else if (value instanceof KvmSerializable) {
            KvmSerializable kvm = (KvmSerializable) value;
            for (int i = 0; i < kvm.getPropertyCount(); i++) {
                PropertyInfo info = new PropertyInfo();
                kvm.getPropertyInfo(i, null, info);
                writeElement(writer, info.namespace, info.name, kvm.getProperty(i));
            }
        } else {
            writer.text(String.valueOf(value));
        }
        writer.endTag(ns, name);
    }

    /**
     * Reads from the parser positioned before the Envelope element.
     */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        bodyIn = null;
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, ENV, "Envelope");
        parser.nextTag();
        if ("Header".equals(parser.getName())) {
            read(parser, new StringBuilder());
            parser.nextTag();
        }
        parser.require(XmlPullParser.START_TAG, ENV, "Body");
        parser.nextTag();
        if (parser.getEventType() != XmlPullParser.START_TAG
                || (ENV.equals(parser.getNamespace()) && "Fault".equals(parser.getName()))) {
            return;
        }
        bodyIn = read(parser, new StringBuilder());
    }

    /**
     * Reads the element at the parser into a SoapObject of its child elements, appending its own
     * text to text; a child without child elements becomes its text.
     */
    private SoapObject read(XmlPullParser parser, StringBuilder text) throws IOException, XmlPullParserException {
        SoapObject object = new SoapObject(parser.getNamespace(), parser.getName());
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                PropertyInfo info = new PropertyInfo();
                info.namespace = parser.getNamespace();
                info.name = parser.getName();
                StringBuilder childText = new StringBuilder();
                SoapObject child = read(parser, childText);
                info.value = child.getPropertyCount() > 0 ? child : childText.toString();
                object.addProperty(info);
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        return object;
    }
}
