// Stand-in for the ksoap2 SOAP client's PropertyInfo: own code written from this app's calls.
package org.ksoap2.serialization;

/**
 * Name, namespace, type and value of one property of a SOAP element.
 */
public class PropertyInfo {
    public static final Class STRING_CLASS = String.class;
    public static final Class INTEGER_CLASS = Integer.class;

    public String name;
    public String namespace;
    public Object type;
    public Object value;

    public void setName(String name) {
        this.name = name;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
