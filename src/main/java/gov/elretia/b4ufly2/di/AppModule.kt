/*
 * Supplies app-wide singletons: one OkHttpClient feeds the Retrofit service, one Room database
 * feeds its DAO, and it also provides live data helpers and preferences. Because of the Singleton
 * scope, each is built once per AppComponent and shared by every injection site.
 */
package gov.elretia.b4ufly2.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import androidx.room.RoomDatabase
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import gov.elretia.b4ufly2.api.DefaultOnDataMismatchAdapter
import gov.elretia.b4ufly2.api.KittyhawkService
import gov.elretia.b4ufly2.api.SingleToArray
import gov.elretia.b4ufly2.db.B4UFlyDb
import gov.elretia.b4ufly2.db.MapConfigDao
import gov.elretia.b4ufly2.utils.LocationLiveData
import gov.elretia.b4ufly2.utils.NetworkLiveData
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module(includes = [ViewModelModule::class])
class AppModule {

    @Singleton
    @Provides
    fun provideNetworkLiveData(app: Application): NetworkLiveData {
        return NetworkLiveData(app)
    }

    @Singleton
    @Provides
    fun provideLocationLiveData(app: Application): LocationLiveData {
        return LocationLiveData(app)
    }

    @Singleton
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        // Level NONE logs nothing, but the interceptor stays on the shared client, so raising the
        // level here turns on logging for every call made through it.
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
    }

    @Singleton
    @Provides
    fun provideOkHttpClientBasic(logger: HttpLoggingInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
                .addInterceptor(logger)
                .build()
    }

    @Singleton
    @Provides
    fun provideKittyhawkService(okHttpClient: OkHttpClient): KittyhawkService {

        // Moshi consults added factories in the order they were added, ahead of its built-in
        // adapters; the Int and Double factories are registered with defaults 0 and 0.0.
        val moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .add(SingleToArray.Adapter.FACTORY)
                .add(DefaultOnDataMismatchAdapter.newFactory(Int::class.java, 0))
                .add(DefaultOnDataMismatchAdapter.newFactory(Double::class.java, 0.0))
                .build()

        val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("b4ufly.apiBaseUrl") ?: "https://airspace-service.example/api/")
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .client(okHttpClient)
                .build()

        return retrofit.create(KittyhawkService::class.java)
    }

    @Singleton
    @Provides
    fun provideDb(app: Application): B4UFlyDb {

        // If the schema version changes and no migration is given, Room drops and recreates the
        // tables, so stored rows are lost. AUTOMATIC picks write-ahead logging except on low-RAM
        // devices.
        return Room.databaseBuilder(app, B4UFlyDb::class.java, "b4ufly.db")
                .fallbackToDestructiveMigration()
                .setJournalMode(RoomDatabase.JournalMode.AUTOMATIC)
                .build()
    }

    @Singleton
    @Provides
    fun provideMapConfigDao(db: B4UFlyDb): MapConfigDao {
        return db.mapConfigDao()
    }

    @Singleton
    @Provides
    fun provideSharedPreferences(app: Application): SharedPreferences {
        // MODE_PRIVATE limits the file to this app, and keeping the file name unchanged is what
        // lets earlier saved settings be found again.
        return app.getSharedPreferences("gov.elretia.b4ufly2_prefs", Context.MODE_PRIVATE)
    }
}
