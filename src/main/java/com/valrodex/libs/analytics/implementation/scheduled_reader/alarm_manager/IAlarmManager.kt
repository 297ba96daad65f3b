/*
 * Marker interface for alarm managers; it declares no members.
 */
package com.valrodex.libs.analytics.implementation.scheduled_reader.alarm_manager

public interface IAlarmManager {

}
