/*
 * Builds Retrofit clients for iHttpService, using either the host from AddressManager or a given
 * base URL, with Gson parsing and RxJava Observables. Each client gets a 10 MB OkHttp disk cache
 * and a network interceptor that logs response bodies and rewrites caching headers. As a result,
 * the request path rather than the server decides whether a response is stored. Each createService
 * call builds a new client and a new Cache object.
 */
package com.valdador.zhengwu.main.http;

import android.content.Context;
import android.util.Log;

import com.valdador.zhengwu.theApp.AddressManager;
import com.valdador.zhengwu.util.DataManager;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtils {
    /**
     * Read once when the class loads, so createService(Context) does not see a later host change
     * in AddressManager.
     */
    private static final String URL_LOCATION = AddressManager.getHost();
    private static final int NO_NET_MAX = 60 * 60 * 24 * 7;//缓存时间--7天
    private static final int NET_MAX = 30;//缓存时间
    //登录、提交，以及提交后要重新读取的列表：这些响应不写入缓存
    private static final String NO_STORE_PATHS = ".*/letter/(checkLogin|Gov12345SendLetter|commitJson|savePoliticsComment"
            + "|getMyLetterList|getLetterList|getPoliticslistCommentJson|getSurveryresultJson)";

    /**
     * 获取请求接口的类
     *
     * @param url 基础地址
     * @param context 用于取得缓存目录
     * @return Retrofit 实例
     */
    public static Retrofit getRetrofit(String url, Context context) {

        //网络拦截器
        Interceptor NetInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                okhttp3.Request request = chain.request();

                Response response = chain.proceed(request);

                // Checked on the raw path only, so query parameters never affect it; login
                // responses are not logged.
                boolean isLogin = request.url().uri().getRawPath().endsWith("/intertidwebapp/ws/api/letter/checkLogin");
                if (!isLogin) {
                    // peekBody copies up to 1 MB without consuming the body, so the converter can
                    // still read it; longer bodies are logged cut short.
                    Log.d("zhengwu", response.peekBody(1024 * 1024).string());//打印响应体信息
                }

                // Removing the server's headers first makes the header set below the only caching
                // rule the cache sees.
                Response.Builder builder = response.newBuilder()
                        .removeHeader("Pragma")//清除头信息，因为服务器如果不支持，会返回一些干扰信息，不清除下面无法生效
                        .removeHeader("Cache-Control");
                // matches needs the whole path to fit. So ".../letter/getMyLetterList" is not
                // stored, while ".../letter/getLetterInfo" falls through to the max-age branch.
                if (request.url().uri().getRawPath().matches(NO_STORE_PATHS)) {
                    return builder.header("Cache-Control", "no-store").build();
                }
                //只有当前路径不是这个checkUpdate的时候才会做缓存
                 if(!request.url().uri().getRawPath().equals("/intertidwebapp/ws/api/letter/checkUpdate")){
                     return builder.header("Cache-Control", "public, max-age=" + DataManager.Caching_Time).build();
                 }
                Log.d("huhong","跳过缓存");
                // checkUpdate responses go on with no Cache-Control header at all.
                return builder.build();
            }

        };

        //缓存目录
        File cachFile = new File(context.getCacheDir() + "http");
        //缓存大小
        int cacheSize = 10 * 1024 * 1024;//10M

        Cache cach = new Cache(cachFile, cacheSize);//创建缓存
        // A network interceptor runs before the cache writes a network response, which is why its
        // rewritten headers decide caching.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(NetInterceptor)//添加网络拦截器
                .cache(cach)
                .build();

        return new Retrofit.Builder()
                .baseUrl(url)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * 获取请求接口的类
     *
     * @param context 用于取得缓存目录
     * @return 请求接口
     */

    public static iHttpService createService(Context context) {
        return getRetrofit(URL_LOCATION, context).create(iHttpService.class);
    }

    /**
     * 根据传入的url来访问数据
     * @param context 用于取得缓存目录
     * @param url 基础地址
     * @return 请求接口
     */
    public static iHttpService createService(Context context,String url) {
        return getRetrofit(url, context).create(iHttpService.class);
    }
}
