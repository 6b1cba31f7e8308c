// Stand-in for the ksoap2 SOAP client's KvmSerializable: own code written from this app's calls.
package org.ksoap2.serialization;

import java.util.Hashtable;

/**
 * An object written as a SOAP element whose children are its indexed properties.
 */
public interface KvmSerializable {

    Object getProperty(int index);

    int getPropertyCount();

    void setProperty(int index, Object value);

    /**
     * Fills info's name and type (and namespace, if any) for the property at index.
     */
    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}
