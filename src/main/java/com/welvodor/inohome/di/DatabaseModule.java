/*
 * Gives the graph a single Room database built on the application context.
 */
package com.welvodor.inohome.di;

import android.content.Context;

import androidx.room.Room;

import com.welvodor.inohome.base.bridge.data.local.AppDatabase;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

/** The app's Room database, in the file that DatabaseHelper also opens. */
@Module
public final class DatabaseModule {
    private DatabaseModule() {
    }

    @Provides
    @Singleton
    static AppDatabase provideAppDatabase(@ApplicationContext Context context) {
        return Room.databaseBuilder(context, AppDatabase.class, "palm-house").build();
    }
}
