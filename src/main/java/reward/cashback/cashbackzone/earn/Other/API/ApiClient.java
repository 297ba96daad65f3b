/*
 * Lazily builds one shared OkHttpClient and then one Retrofit on the first getRetrofit call, and
 * returns that same Retrofit afterwards. The client is built first because the Retrofit builder
 * takes it. The base URL comes from the api.baseUrl system property, or the fixed address when the
 * property is unset.
 */
package reward.cashback.cashbackzone.earn.Other.API;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static Retrofit retrofit;
    public static OkHttpClient httpClient;

    public static Retrofit getRetrofit(){

        if (httpClient == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                    .connectTimeout(3, TimeUnit.MINUTES)
                    .readTimeout(3, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES);
            builder.interceptors().add(loggingInterceptor);
            httpClient = builder.build();
        }

        // Once set, retrofit is never rebuilt, so changing api.baseUrl after the first call has no
        // effect.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(System.getProperty("api.baseUrl", "https://rewards-app.example/App/offline_api_v1/"))
                    .build();
        }

        return retrofit;

    }
}
