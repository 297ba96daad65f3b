package com.valrodex.libs.analytics.implementation.scheduled_reader.worker

/**
 * Worker for background jobs
 * **/
public interface Worker {

}
