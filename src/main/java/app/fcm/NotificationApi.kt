package app.fcm

import com.google.gson.Gson
import com.quavevio.garrevel.GarrevelApplication
import com.quavevio.garrevel.R
import com.quavevio.garrevel.fcm.send.RequestNotification
import io.reactivex.rxjava3.core.Completable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Posts push messages as JSON to the push endpoint.
 */
object NotificationApi {

    private interface PushService {
        @POST("fcm/send")
        fun send(@Body request: RequestNotification): Completable
    }

    /**
     * The push endpoint; a setting, the push_base_url string unless set here.
     */
    var baseUrl: String? = null

    /**
     * An HTTP error arrives as retrofit2.HttpException.
     */
    fun send(request: RequestNotification): Completable = Retrofit.Builder()
        .baseUrl(baseUrl ?: GarrevelApplication.instance.getString(R.string.push_base_url))
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(PushService::class.java)
        .send(request)
}
