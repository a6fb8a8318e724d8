package com.belvetia.bloodpressure.old;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
/**
 * Permission name string under which push messages are received.
 */
public static final class permission {
public static final java.lang.String MIPUSH_RECEIVE = "com.belvetia.bloodpressure.old.permission.MIPUSH_RECEIVE";
}
}
