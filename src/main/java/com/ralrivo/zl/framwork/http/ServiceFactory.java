/*
 * Hands out Retrofit proxies for service interfaces through one lazily created instance. Proxies
 * from getService run on the client with RedirectInterceptor; proxies from getV2Service run on the
 * client that signs headers and refreshes tokens. Each map caches one proxy per interface name, so
 * Retrofit is set up once per interface and client. createService builds Retrofit with a base URL
 * from BaseUrlUtils, a lenient Gson, and converters tried in a fixed order.
 */
package com.ralrivo.zl.framwork.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralrivo.zl.framwork.http.model.NoBodyEntity;
import com.ralrivo.zl.framwork.utils.BaseUrlUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求服务
 */
public class ServiceFactory {

    /**
     * Lenient Gson shared by every service built here; dates are read and written with the pattern
     * set below.
     */
    private final Gson mGson; //gson 序列化 用的

    private OkHttpClient clientV2; //网络连接池2.0

    private OkHttpClient client; //网络连接池1.0

    /**
     * Keys are fully qualified interface names and values are the Retrofit proxies; the V2 map
     * below works the same way for the V2 client.
     */
    private ConcurrentHashMap<String,Object> mServiceMap; //服务缓存池 1.0

    private ConcurrentHashMap<String, Object> mServiceV2Map; //服务缓存池 2.0

    private ServiceFactory(){
        mGson = new GsonBuilder()
                .setLenient() // json宽松
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
        clientV2 = OkHttpProvider.getV2OkHttpClient();
        client = OkHttpProvider.getOkHttpClient();
        mServiceMap = new ConcurrentHashMap<>(); //初始化 hash表数据结构
        mServiceV2Map = new ConcurrentHashMap<>();
    }

    /**
     * 单例访问点
     * @return
     */
    public static ServiceFactory getInstance(){

        // SingletonHolder is initialized on the first call here, so both clients are built then.
        // JVM class initialization makes that construction happen once and publishes it to all
        // threads.
        return SingletonHolder.INSTANCE;
    }

    public <S> S getService(Class<S> clz) {
        // The check and the put are separate steps, so concurrent first calls can each build a
        // proxy, and the later put replaces the map entry.
        if(mServiceMap.containsKey(clz.getName())){
            return (S)mServiceMap.get(clz.getName());
        }
        S s = createService(clz,client);
        mServiceMap.put(clz.getName(),s);
        return s;
    }

    public <S> S getV2Service(Class<S> clz) {
        if(mServiceV2Map.containsKey(clz.getName())){
            return (S)mServiceV2Map.get(clz.getName());
        }
        S s = createService(clz,clientV2);
        mServiceV2Map.put(clz.getName(),s);
        return s;
    }

    private <S> S createService(Class<S> clz,OkHttpClient client) {
        String url = "";
        try {
            // getField finds only public fields, inherited ones included; a missing BASE_URL is
            // only logged.
            Field para = clz.getField("BASE_URL");
            url = (String)para.get(clz);
        }catch (NoSuchFieldException e){
            e.printStackTrace();
        }catch (IllegalAccessException l){
            l.getMessage();
            l.printStackTrace();
        }
        // Overwrites the reflected value, so Retrofit always gets the URL BaseUrlUtils returns;
        // Retrofit rejects a base URL whose path does not end in "/".
        url = BaseUrlUtils.getBaseUrl((Class) clz); // hosts follow the app's "base_url" setting (DevPathActivity)
        // Retrofit asks converter factories in the order added: NoBodyEntity is claimed first,
        // Scalars takes String and primitives, and Gson, which accepts any type, comes last.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(NobodyConverterFactory.create()) //特殊处理 'Nobody'变量处理器
                .addConverterFactory(ScalarsConverterFactory.create()) // 这里的转化类不建议改变位置
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        return retrofit.create(clz);
    }

    private static class SingletonHolder{
        private static final ServiceFactory INSTANCE = new ServiceFactory();
    }

    /**
     * Claims only NoBodyEntity response types; returning null for any other type lets Retrofit try
     * the next factory.
     */
    public static class NobodyConverterFactory extends Converter.Factory{

        // 特殊处理 'Nobody'变量处理器
        public static final NobodyConverterFactory create() {
            return new NobodyConverterFactory();
        }

        private NobodyConverterFactory() {
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                Retrofit retrofit) {

            if (NoBodyEntity.class.equals(type)) {
                final Converter<ResponseBody, NoBodyEntity> nobodyConverter =
                        new Converter<ResponseBody, NoBodyEntity>() {
                            @Override
                            public NoBodyEntity convert(ResponseBody value) throws IOException {
                                // The body is ignored and the call's result is null.
                                return null;
                            }
                        };
                return nobodyConverter;
            }
            return null;
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                              Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            // Returns null for request bodies, and the string converter below does the same, so
            // those always go to the later factories.
            return null;
        }

        @Override
        public Converter<?, String> stringConverter(Type type, Annotation[] annotations,
                                                    Retrofit retrofit) {
            return null;
        }
    }

}
