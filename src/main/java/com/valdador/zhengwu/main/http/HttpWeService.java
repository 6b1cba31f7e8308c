/*
 * Sends one blocking SOAP 1.1 request to the public service endpoint and turns its first result
 * node into a LicenceResultModel, reporting back through an ICallback. findDeptQlList shows a
 * loading dialog, posts the parameter object and closes the dialog. It then calls onSuccess only
 * when parsed data is present, and onError otherwise. convertToLicenceModel reads the msg, success
 * and data children, parsing data from a JSON string.
 */
package com.valdador.zhengwu.main.http;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.valdador.zhengwu.loading.DialogLoading;
import com.valdador.zhengwu.main.service.model.AdministrativeLicensModel;
import com.valdador.zhengwu.main.service.model.LicenceResultModel;
import com.valdador.zhengwu.main.service.model.iaimsDeptQlParam;
import com.valdador.zhengwu.theApp.AddressManager;

import java.io.IOException;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 调用WebService
 */

public class HttpWeService {
    private static HttpWeService manager;
    /**
     * getter方法
     * @return manager
     */
    public static HttpWeService getInstance(){
        // Created on the first call and reused afterwards; findDeptQlList and
        // convertToLicenceModel are static and need no instance.
        if(manager == null){
            manager = new HttpWeService();
        }
        return manager;
    }

    /**
     * 证照库
     * @param activity 显示加载框的界面
     * @param param 查询参数
     * @param callback 结果回调
     */
    public static void findDeptQlList(Activity activity, iaimsDeptQlParam param, final ICallback<LicenceResultModel> callback){
        DialogLoading.StartLodingDialog(activity);
        // Timeout in milliseconds handed to the ksoap2 transport.
        int timeout = 5000;
        HttpTransportSE httpTransportSE = new HttpTransportSE(AddressManager.getWebService("publicService"), timeout);
        // SOAP 1.1
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        SoapObject object = new SoapObject(AddressManager.get("namespace"), "findDeptQlList");
        PropertyInfo pi = new PropertyInfo();
        pi.setName("param");
        pi.setValue(param);
        pi.setNamespace(AddressManager.get("namespace"));
        try {
            object.addProperty(pi);
        } catch (Exception e){
            Log.e("bean","bean to >>>>>>" + e.getMessage());
            if(callback != null)
                callback.onError();
        }
        envelope.bodyOut = object;
        envelope.setOutputSoapObject(object);
        envelope.encodingStyle = "UTF-8";
        try {

            // A null SOAP action is passed. A network or XML failure is only printed here, and the
            // check on bodyIn below then decides the outcome.
            httpTransportSE.call(null,envelope);
        } catch (IOException | XmlPullParserException e) {
            e.printStackTrace();
        }
        try {
            // The dialog is closed before the result is examined, so it is gone whichever branch
            // follows.
            DialogLoading.StopLodingDialog();
            if(envelope.bodyIn != null){
                // If the body is not a SoapObject the cast throws, and the catch below reports
                // onError.
                SoapObject buffer = (SoapObject)envelope.bodyIn;
                LicenceResultModel result = convertToLicenceModel((SoapObject)buffer.getProperty(0));
                //data缺失或解析失败时按失败处理
                if(callback != null && result.getData() != null){
                    callback.onSuccess(result);
                }else if(callback != null){
                    callback.onError();
                }
            }else {
                if(callback!=null)callback.onError();
            }

        } catch (Exception e) {
            e.printStackTrace();
            if(callback!=null)callback.onError();
        }
    }

    /**
     * 将输出的值转成对象，即解析格式
     * @param object 返回的结果节点
     * @return 解析后的结果对象
     */
    static LicenceResultModel convertToLicenceModel(SoapObject object){
        LicenceResultModel result = new LicenceResultModel();
        try {
            //直接能取到的数据
            result.setMsg(object.getPropertyAsString("msg"));
            Gson gson = new Gson();
            // parseBoolean gives true only for "true" in any letter case, so "1" or "yes" yields
            // false.
            result.setSuccess(Boolean.parseBoolean(object.getPropertyAsString("success")));
            //data里的数据需要先取出来，再转成对象
            result.setData(gson.fromJson(object.getPropertyAsString("data"),AdministrativeLicensModel.class));
        } catch (Exception jsonEx) {
            // On any failure the fields set so far stay and the rest remain unset; the partly
            // filled object is still returned, never null.
            Log.e("JSONEXCEPTION","json to object:" + jsonEx.getMessage());
        }
        return result;
    }
}
