/*
 * Implements IAlarmManager, taking an Application but declaring only a companion.
 */
package com.valrodex.libs.analytics.implementation.scheduled_reader.alarm_manager

import android.app.Application

internal class AlarmManager(application: Application) : IAlarmManager {

    companion object

}
