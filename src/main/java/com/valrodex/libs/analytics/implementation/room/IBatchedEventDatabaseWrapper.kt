/*
 * Declares no members, and BatchedEventDatabaseWrapper implements it as a marker type.
 */
package com.valrodex.libs.analytics.implementation.room

interface IBatchedEventDatabaseWrapper{

}
