package com.valdador.zhengwu.main.service.model;

import org.ksoap2clone.serialization.KvmSerializable;
import org.ksoap2clone.serialization.PropertyInfo;

import java.util.Hashtable;

/**
 * 证照库查询参数，作为 findDeptQlList 的 param 元素发送；属性按下标 0-5 依次为
 * page、pageSize、deptId、status、areaCode、kindId。
 */
public class iaimsDeptQlParam implements KvmSerializable {

    private Integer page;
    private Integer pageSize;
    private Integer deptId;
    private Integer status;
    private String areaCode;
    private String kindId;

    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                return page;
            case 1:
                return pageSize;
            case 2:
                return deptId;
            case 3:
                return status;
            case 4:
                return areaCode;
            case 5:
                return kindId;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 6;
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                page = (Integer) value;
                break;
            case 1:
                pageSize = (Integer) value;
                break;
            case 2:
                deptId = (Integer) value;
                break;
            case 3:
                status = (Integer) value;
                break;
            case 4:
                areaCode = (String) value;
                break;
            case 5:
                kindId = (String) value;
                break;
        }
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                info.name = "page";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 1:
                info.name = "pageSize";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 2:
                info.name = "deptId";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 3:
                info.name = "status";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 4:
                info.name = "areaCode";
                info.type = PropertyInfo.STRING_CLASS;
                break;
            case 5:
                info.name = "kindId";
                info.type = PropertyInfo.STRING_CLASS;
                break;
        }
    }
}
