/*
 * Builds the app's OkHttp clients and the interceptors that run inside them. Every client gets
 * 10-second connect, write and read timeouts and a 100 MB disk cache. A non-null interceptor also
 * adds three things: body logging on debuggable builds, offline cache rewriting, and turning off
 * OkHttp's own redirect following. The plain client passes RedirectInterceptor, which follows one
 * 301/302 hop by hand. The V2 client passes HttpHeadInterceptor, which signs each request through
 * addVHeader, stamps the access token read from SPFactory.getFixSp(), and on certain 400/401/406
 * error bodies refreshes the token or resends.
 */
package com.ralrivo.zl.framwork.http;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.ralrivo.zl.BuildConfig;
import com.ralrivo.zl.framwork.base.ui.BaseApplication;
import com.ralrivo.zl.framwork.http.model.ErrorModel;
import com.ralrivo.zl.framwork.http.v2.VP2Constant;
import com.ralrivo.zl.framwork.utils.FileUtils;
import com.ralrivo.zl.framwork.utils.IPUtils;
import com.ralrivo.zl.framwork.utils.NetworkUtils;
import com.ralrivo.zl.framwork.utils.Utils;
import com.ralrivo.zl.framwork.utils.json.GsonUtils;
import com.ralrivo.zl.framwork.utils.sp.SPFactory;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

public class OkHttpProvider {
    //连接超时时长,10秒
    private static final long DEFAULT_CONNECT_TIMEOUT = 10;
    //写入超时时长，10秒
    private static final long DEFAULT_WRITE_TIMEOUT = 10;
    //读取超时时长，10秒
    private static final long DEFAULT_READ_TIMEOUT = 10;

    /**
     * Fallback charset used when a request body's content type names none.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Client for v1 services, whose 301/302 responses are followed by RedirectInterceptor.
     */
    public static OkHttpClient getOkHttpClient(){

        return getOkHttpClient(new RedirectInterceptor());

    }

    /**
     * Client for V2 services: signed headers, bearer token and token refresh come from
     * HttpHeadInterceptor.
     */
    public static OkHttpClient getV2OkHttpClient(){

        return getOkHttpClient(new HttpHeadInterceptor());

    }

    /**
     * Passing null gives a client with only timeouts and cache: no logging, no cache rewriting,
     * and OkHttp follows redirects itself.
     */
    public static OkHttpClient getOkHttpClient(Interceptor interceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS);
        //磁盘缓存100M
        File cacheDirectory = new File(FileUtils.getCacheDirectory(Utils.app, null), "okhttp_cache");
        // 100 * 1024 * 1024 = 104,857,600 bytes, stored in an okhttp_cache folder under the app's
        // cache directory.
        Cache cache = new Cache(cacheDirectory, 100 * 1024 * 1024);
        builder.cache(cache);

        if(interceptor!=null) {
            //log
            boolean debuggable = (Utils.app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            // BODY logs full headers and bodies only when the app's manifest marks it debuggable;
            // otherwise nothing is logged.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(
                    debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            // Application interceptors run in the order added, so the logger sees the request
            // before the cache and header interceptors change it, and sees the response after they
            // have.
            builder.addInterceptor(loggingInterceptor);
            //control interceptor
            builder.addInterceptor(new CacheControlInterceptor());

            builder.addInterceptor(interceptor);
            // With redirect following off, a 301/302 reaches the interceptors unchanged: the v1
            // client follows it in RedirectInterceptor, while the V2 client returns it to the
            // caller.
            builder.followRedirects(false);
        }

        return builder.build();
    }

    /**
     * When offline, forces requests to be answered from the disk cache, and rewrites each
     * response's Cache-Control so OkHttp will store and reuse it.
     */
    private static class CacheControlInterceptor implements Interceptor{

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // FORCE_CACHE makes OkHttp answer from the cache, or give a 504 on a miss, without
            // touching the network.
            if (!NetworkUtils.isConnected(Utils.app)) {
                request = request
                        .newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }

            Response response = chain.proceed(request);
            if (NetworkUtils.isConnected(Utils.app)) {
                //有网的时候读接口上的@Headers里的配置，你可以在这里进行统一的设置
                String cacheControl = request.cacheControl().toString();
                int maxAge = 60;// read from cache
                if (TextUtils.isEmpty(cacheControl)) {
                    cacheControl = "public, max-age=" + maxAge;
                }

                response = response
                        .newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", cacheControl)
                        .build();
            } else {
                // 60 * 60 * 24 * 30 = 2,592,000 seconds, so while offline, entries up to 30 days
                // past expiry stay usable.
                int maxStale = 60 * 60 * 24 * 30;// tolerate 30 days stale
                response = response
                        .newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .build();
            }
            return response;
        }
    }

    /**
     * Makes every request that passes through it skip the cache and go to the network.
     */
    private static class FromNetWorkControlInterceptor implements Interceptor{

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            request = request
                    .newBuilder()
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .build();

            return chain.proceed(request);
        }
    }

    /**
     * Signs requests through addVHeader, then reads each response body into a string so it can
     * inspect error codes and still hand back a readable body.
     */
    private static class HttpHeadInterceptor implements Interceptor{

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            Headers headers = request.headers();

            RequestBody requestBody = request.body();

            boolean hasRequestBody = requestBody != null;

            Request copyReq;
            String content = null;
            // With no body, or with a body compressed under a Content-Encoding, the signature is
            // built from the URL's query parameters instead.
            if(!hasRequestBody){
                copyReq = addVHeader(request,null);
            }else if(bodyEncoded(request.headers())){
                copyReq = addVHeader(request,null);
            }else {
                Buffer buffer = new Buffer();
                // Copies the body into a local buffer so its text can be signed; the request keeps
                // its own body object.
                requestBody.writeTo(buffer);

                Charset charset = UTF8;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(UTF8);
                }
                // A binary body leaves content null, so addVHeader falls back to the URL
                // parameters.
                if(isPlaintext(buffer)){
                    content = buffer.readString(charset);
                }
                copyReq = addVHeader(request,content);
            }
            Response response = null;
            MediaType contentType = null;
            String bodyString = null;
            try {
                response = chain.proceed(copyReq);
                contentType = response.body().contentType();
                // string() reads the whole body and closes it, so every path below that returns
                // this response must rebuild the body from bodyString.
                bodyString = response.body().string();
                if ((Utils.app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    Log.d("okhttp", "content : " + bodyString);
                }
                if(response.code()==400||response.code()==401){
                    ErrorModel errorModel = GsonUtils.fromJson(bodyString,ErrorModel.class);
                    // On a 400/401 carrying one of these error codes, dealSync gets the stored
                    // refresh token and the signed body text; a non-null result replaces the
                    // failed response.
                    if(errorModel!=null&&(errorModel.getCode()==1000001||errorModel.getCode()==1000003||
                            errorModel.getCode()==1000004||errorModel.getCode()==11100001)){
                        String oldToken = SPFactory.getFixSp().getString("user_refrsh_token","");
                        Log.d("TAG","dealSync.oldToken.start");
                        Response refreshedResponse = NetTokenRefresh.dealSync(chain,copyReq,oldToken,content,false);
                        if(refreshedResponse!=null){
                            return refreshedResponse;
                        }
                    }
                    // Otherwise the 400/401 is returned with its body recreated from the text
                    // already read.
                    ResponseBody body = ResponseBody.create(contentType, bodyString);
                    return response.newBuilder().body(body).build();
                }
                if(response.code()==406){
                    ErrorModel errorModel = GsonUtils.fromJson(bodyString,ErrorModel.class);
                    // A 406 carrying code 401001 is sent once more with the channel header set,
                    // and the retry's response is returned without inspection.
                    if(errorModel!=null&&errorModel.getCode()==401001) {
                        Request copyReq2 = copyReq.newBuilder()
                                .header("channel", BaseApplication.getChannel())
                                .build();
                        response = chain.proceed(copyReq2);
                        return response;
                    }
                }
            }catch (Exception e){
                // Network and parsing failures are logged and rethrown unchanged, so callers still
                // see the original exception.
                e.printStackTrace();
                throw e;
            }

            // For every other code, the text read above is wrapped back into a fresh body with the
            // original content type.
            return response.newBuilder().body(ResponseBody.create(contentType, bodyString)).build();
        }
    }

    /**
     * Follows a single 301 or 302 by hand; if the second request is also redirected, that response
     * is returned as is.
     */
    public static class RedirectInterceptor implements Interceptor{

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            int code = response.code();
            if(code == HttpURLConnection.HTTP_MOVED_TEMP || code == HttpURLConnection.HTTP_MOVED_PERM){
                //从响应头取到新的地址
                String location = response.headers().get("Location");
                HttpUrl originalUrl = request.url();
                // Location is resolved against the original URL, so a relative "/next" keeps the
                // original scheme, host and port. When resolve() yields null, the redirect
                // response itself is returned.
                HttpUrl newUrl = location == null ? null : originalUrl.resolve(location);
                if (newUrl != null) {
                    //重新build request
                    Log.e("重定向地址：", "location = " + location);
                    request = request.newBuilder().url(newUrl).headers(request.headers()).build();
                    // The Authorization header is dropped when the target differs in scheme, host
                    // or port, so the token is not carried to another origin.
                    if (!sameOrigin(originalUrl, request.url())) {
                        request = request.newBuilder().removeHeader("Authorization").build();
                    }
                    // Closing the first response releases its connection before the chain proceeds
                    // a second time.
                    response.close();
                    // 重新启动请求，得到response
                    response = chain.proceed(request);
                }
            }

            // return the response
            return response;
        }

        /**
         * Hosts compare without case; port() gives the scheme's default when none is written, so
         * an explicit default port and an omitted one compare equal.
         */
        private static boolean sameOrigin(HttpUrl a, HttpUrl b) {
            return a.scheme().equals(b.scheme())
                    && a.host().equalsIgnoreCase(b.host())
                    && a.port() == b.port();
        }
    }


    /**
     * Returns a copy of the request with the signature, timestamp, device and token headers the V2
     * client sends.
     */
    public static Request addVHeader(Request request,String content) {
        TreeMap<String, Object> params = new TreeMap<>();
        try {
            if(content!=null) {
                // A JSON body is parsed into a TreeMap, whose keys iterate in sorted order; if
                // parsing throws, the URL's query parameters are used instead.
                params = GsonUtils.fromJson(content, new TypeToken<TreeMap<String, Object>>() {
                });
            }else {
                params = VP2Constant.getParamsMap(request.url().toString());
            }
        }catch (Exception e){
            params = VP2Constant.getParamsMap(request.url().toString());
            e.printStackTrace();
        }

        long timestamp = System.currentTimeMillis();
        // encodedPath() starts with "/", which substring(1) drops, so "/user/info" becomes
        // "user/info". The same millisecond timestamp goes into both the signature and
        // Accept-ApiTime, so the two always match.
        String sign = VP2Constant.signature(params,request.url().encodedPath().substring(1),timestamp);
        String access_token = SPFactory.getFixSp().getString("user_access_token","");

        //由于设置了token后又set普通的header,所以需要独立处理token
        Request copyReq = null;

        // header() replaces an existing value while addHeader() appends. A request passed through
        // here twice therefore carries duplicate stamped headers, but a single Authorization and
        // Accept. A caller-set Accept is kept; otherwise the default media type is used.
        if(!TextUtils.isEmpty(access_token)) {
            copyReq = request.newBuilder()
                    .header("Authorization", "Bearer "+access_token)
                    .header("Accept-Language", "zh_CN")
                    .addHeader("Accept-UserAgent", "android/" + BuildConfig.VERSION_NAME + "/" + Build.MODEL + "/" + Build.VERSION.RELEASE)
                    .addHeader("Accept-ApiKey", "YOUR_API_KEY")
                    .addHeader("Accept-ApiSign", sign)
                    .addHeader("Accept-ApiTime", timestamp + "")
                    .addHeader("X-Client-Ip", IPUtils.getOutNetIP(Utils.app, 0))
                    .addHeader("app-versions", BuildConfig.VERSION_NAME)
                    .addHeader("channel", BaseApplication.getChannel())
                    .addHeader("device-id",BaseApplication.getStoredDeviceId())
                    .addHeader("device-type", "Android")
                    .header("Accept",request.headers().get("Accept")==null?"application/vnd.vpgame.v1+json":request.headers().get("Accept"))
                    .build();
        }else{
            // With no stored access token, any Authorization header the caller set is removed.
            copyReq = request.newBuilder()
                    .removeHeader("Authorization")
                    .header("Accept-Language", "zh_CN")
                    .addHeader("Accept-UserAgent", "android/" + BuildConfig.VERSION_NAME + "/" + Build.MODEL + "/" + Build.VERSION.RELEASE)
                    .addHeader("Accept-ApiKey", "YOUR_API_KEY")
                    .addHeader("Accept-ApiSign", sign)
                    .addHeader("Accept-ApiTime", timestamp + "")
                    .addHeader("X-Client-Ip", IPUtils.getOutNetIP(Utils.app, 0))
                    .addHeader("app-versions", BuildConfig.VERSION_NAME)
                    .addHeader("channel", BaseApplication.getChannel())
                    .addHeader("device-id", BaseApplication.getStoredDeviceId())
                    .addHeader("device-type", "Android")
                    .header("Accept",request.headers().get("Accept")==null?"application/vnd.vpgame.v1+json":request.headers().get("Accept"))
                    .build();
        }
        return copyReq;
    }

    /**
     * Samples at most the first 64 bytes and 16 code points: a 10-byte buffer is checked in full,
     * and an empty one counts as text. Control characters other than whitespace, such as tab or
     * newline, mark the buffer as binary.
     */
    static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            // copyTo leaves the source buffer unread, so the caller can still decode the whole
            // body afterwards.
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    /**
     * True for any Content-Encoding except identity, such as gzip; such bodies are not read as
     * text.
     */
    private static boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }
}
