// Stand-in for the ksoap2 SOAP client's SoapObject: own code written from this app's calls.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/**
 * A SOAP element with named children. Parsed leaf children are Strings, nested ones SoapObjects.
 */
public class SoapObject {
    final String namespace;
    final String name;
    final List<PropertyInfo> properties = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public void addProperty(PropertyInfo info) {
        properties.add(info);
    }

    public Object getProperty(int index) {
        return properties.get(index).value;
    }

    public int getPropertyCount() {
        return properties.size();
    }

    /**
     * The first child of that name as text, or null when there is none.
     */
    public String getPropertyAsString(String name) {
        for (PropertyInfo info : properties) {
            if (name.equals(info.name)) {
                return String.valueOf(info.value);
            }
        }
        return null;
    }
}
