/*
 * Factory methods that build the networking graph: a Retrofit instance over an OkHttp client, the
 * Api it creates, and the parts that feed them. The client builder carries the auth and retry
 * interceptors, and provideHttpClient adds timeouts. provideRetrofit takes its base URL from an
 * endpoint provider backed by shared preferences, parses bodies with scalars and then Gson, and
 * wraps calls in a retry call adapter. The same retry rules type feeds both the retry interceptor
 * and the call adapter, and the methods keep no state between calls.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.calmelio.android.api.Api;
import com.calmelio.android.api.AuthInterceptor;
import com.calmelio.android.api.RetryInterceptor;
import com.calmelio.android.api.model.Session;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class NetworkModule {
    public final static NetworkModule INSTANCE = new NetworkModule();

    //region api

    public final Api createApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        // Retrofit generates the Api implementation from the interface's annotations; the cast is
        // needed because the result is held as Object.
        Object create = retrofit.create(Api.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(Api::class.java)");
        return (Api) create;
    }

    //endregion

    //region auth

    public final CredentialsStorage createCredentialsStorage() {
        return new CredentialsStorage();
    }

    public final AuthInterceptor createAuthInterceptor(CredentialsStorage credentialsStorage, EndpointProvider endpointProvider) {
        Intrinsics.checkNotNullParameter(credentialsStorage, "credentialsStorage");
        Intrinsics.checkNotNullParameter(endpointProvider, "endpointProvider");
        return new AuthInterceptor(credentialsStorage, endpointProvider);
    }

    //endregion

    //region configuration

    public final SharedPreferences provideDebugPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the debug_prefs file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("debug_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…s\", Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    public final EndpointProvider provideEndpointProvider(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        return new PreferencesEndpointProvider(prefs);
    }

    //endregion

    //region network

    public final Gson provideGson() {
        return GsonProvider.INSTANCE.create();
    }

    public final HttpLoggingInterceptor provideLoggingInterceptor(HttpLoggingInterceptor.Logger logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(logger);
        // BODY level logs request and response lines, headers and full bodies for each call.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    public final HttpLoggingInterceptor.Logger provideLogger() {
        return new HttpLogger();
    }

    public final OkHttpClient provideHttpClient(OkHttpClient.Builder httpClientBuilder) {
        Intrinsics.checkNotNullParameter(httpClientBuilder, "httpClientBuilder");

        // Reads may wait up to 30 seconds and connecting up to 10; the write timeout keeps
        // whatever the builder already has.
        return httpClientBuilder
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    public final OkHttpClient.Builder provideHttpClientBuilder(
            AuthInterceptor authInterceptor,
            HttpLoggingInterceptor logInterceptor,
            RetryInterceptor retryInterceptor) {

        Intrinsics.checkNotNullParameter(authInterceptor, "authInterceptor");
        Intrinsics.checkNotNullParameter(logInterceptor, "logInterceptor");
        Intrinsics.checkNotNullParameter(retryInterceptor, "retryInterceptor");

        // OkHttp runs application interceptors in the order they are added, so auth sees each
        // outgoing request before retry does.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(authInterceptor);
        builder.addInterceptor(retryInterceptor);
        return builder;
    }

    public final Retrofit provideRetrofit(OkHttpClient httpClient,
                                   Gson gson,
                                   EndpointProvider endpointProvider,
                                   RetryRules retryRules) {

        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(endpointProvider, "endpointProvider");
        Intrinsics.checkNotNullParameter(retryRules, "retryRules");

        Retrofit.Builder builder = new Retrofit.Builder();
        // The base URL is read once here, so later changes in the endpoint provider do not reach
        // this Retrofit. Converters are tried in order: scalars takes String and primitive bodies,
        // and everything else falls through to Gson.
        builder.baseUrl(endpointProvider.getBaseUrl())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new RetryCallAdapterFactory(new CallAdapterDelegate(), retryRules))
                .client(httpClient);

        Retrofit retrofit = builder.build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Builder()\n            .b…ent)\n            .build()");
        return retrofit;
    }

    public final RetryInterceptor provideRetryInterceptor(RetryRules retryRules) {
        Intrinsics.checkNotNullParameter(retryRules, "retryRules");
        return new RetryInterceptor(retryRules);
    }

    public final RetryRules provideRetryRules() {
        return new DefaultRetryRules();
    }

    //endregion

    public final Session provideSession() {
        return new Session(null, null);
    }
}
