/*
 * Turns a BaseRequest into an OkHttp Call and hands itself to the shared HttpRequestBuilder for
 * execution. execute first builds the request, then makes the call on the shared OkHttpClient or,
 * when any timeout, cookie jar or proxy is set, on a derived client with those options. getCall
 * returns null until execute has run.
 */
package app.http;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.client.HttpRequestBuilder;
import app.request.BaseRequest;
import app.request.HttpClient;

public class RequestCall{
    private BaseRequest baseRequest;
    private Call call;
    private Request okRequest;

    /**
     * Timeouts are in milliseconds; zero or less counts as unset.
     */
    private long connectTimeout;
    private long readTimeout;
    private long writeTimeout;
    private CookieJar cookieJar;
    private Proxy proxy;

    public RequestCall(BaseRequest baseRequest){
        this.baseRequest = baseRequest;
    }

    private Request createRequest(HttpClient httpClient){
        return baseRequest.generateRequest(httpClient);
    }


    private boolean hasCustomOptions(){
        // Any single positive timeout or non-null cookie jar or proxy is enough to build a
        // separate client.
        return connectTimeout > 0 || readTimeout > 0 || writeTimeout > 0 || cookieJar != null || proxy != null;
    }

    private void prepareCall( HttpClient httpClient){
        okRequest = createRequest(httpClient);
        if(hasCustomOptions()){
            // newBuilder starts from the shared client's settings, so only the options set below
            // differ.
            OkHttpClient.Builder clientBuilder = HttpRequestBuilder.getInstance().getOkHttpClient().newBuilder();
            // unset timeouts fall back to 40 seconds
            if(connectTimeout <= 0){
                // The default is written back to the field, so it stays for later calls on this
                // object.
                connectTimeout = 40000;
            }
            clientBuilder = clientBuilder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            if(readTimeout <= 0){
                readTimeout = 40000;
            }
            clientBuilder = clientBuilder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
            if(writeTimeout <= 0){
                writeTimeout = 40000;
            }
            clientBuilder = clientBuilder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
            if(cookieJar != null){
                clientBuilder.cookieJar(cookieJar);
            }
            if(proxy != null){
                clientBuilder.proxy(proxy);
            }
            // A new client is built for each call that has custom options.
            call = clientBuilder.build().newCall(okRequest);
        }else{
            call = HttpRequestBuilder.getInstance().getOkHttpClient().newCall( okRequest );
        }
    }

    public void execute(HttpClient httpClient){
        // The call must exist before this object is passed on, so prepareCall runs first.
        prepareCall(httpClient);
        HttpRequestBuilder.getInstance().execute(this, httpClient);
    }

    public Call getCall() {
        return call;
    }
}
