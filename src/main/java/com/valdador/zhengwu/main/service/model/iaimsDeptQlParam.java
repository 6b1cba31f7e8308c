package com.valdador.zhengwu.main.service.model;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

import java.util.Hashtable;

/**
 * 证照库查询参数，作为 findDeptQlList 的 param 元素发送；属性按下标 0-5 依次为
 * page、pageSize、deptId、status、areaCode、kindId。
 */
public class iaimsDeptQlParam implements KvmSerializable {
    private static final String[] NAMES = {"page", "pageSize", "deptId", "status", "areaCode", "kindId"};
    private static final Class[] TYPES = {PropertyInfo.INTEGER_CLASS, PropertyInfo.INTEGER_CLASS,
            PropertyInfo.INTEGER_CLASS, PropertyInfo.INTEGER_CLASS, PropertyInfo.STRING_CLASS, PropertyInfo.STRING_CLASS};

    private final Object[] values = new Object[NAMES.length];

    @Override
    public Object getProperty(int index) {
        return values[index];
    }

    @Override
    public int getPropertyCount() {
        return values.length;
    }

    @Override
    public void setProperty(int index, Object value) {
        values[index] = value;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        info.name = NAMES[index];
        info.type = TYPES[index];
    }
}
