/*
 * Supplies the Dagger bindings for the network stack. An OkHttp client that adds the session token
 * header to each request, Gson conversion and RxJava call adaptation are combined into a Retrofit
 * instance, which in turn creates the NetworkApi implementation.
 */
package kr.co.brisavo.challenge100middle.dagger.module;

import dagger.Provides;
import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.data.DataConstants;
import kr.co.brisavo.challenge100middle.network.NetworkApi;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {
    /** The setting that points the app at another server, such as one on this machine. */
    public static final String BASE_URL_PROPERTY = "brisavo.base.url";

    @Provides
    OkHttpClient okHttpClient() {
        // Every call carries the learner's session token; logout and leave have no other argument
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // The token is read from MyApplication.kictAuthToken on each request rather
                    // than when the client is built, so a token set after login applies to later
                    // calls; header() replaces any value of that name already on the request.
                    Request request = chain.request().newBuilder()
                            .header(DataConstants.PreferenceTag.KUCS_AUTHTOKEN, MyApplication.kictAuthToken)
                            .build();
                    return chain.proceed(request);
                })
                .build();
    }

    @Provides
    Converter.Factory converterFactory() {
        return GsonConverterFactory.create();
    }

    @Provides
    CallAdapter.Factory callAdapterFactory() {
        return RxJavaCallAdapterFactory.create();
    }

    @Provides
    Retrofit retrofit(OkHttpClient client, Converter.Factory convertFactory, CallAdapter.Factory callAdapterFactory) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DataConstants.BASE_DOMAIN) + "/")
                .client(client)
                .addConverterFactory(convertFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .build();
    }

    @Provides
    NetworkApi brisavoNetworkService(Retrofit retrofit) {
        // Retrofit builds the NetworkApi implementation from the annotations on that interface.
        return retrofit.create(NetworkApi.class);
    }
}
