// Stand-in for the DateTimeUtils library, which no package registry here serves: only the members
// this app calls.
package com.github.thunder413.datetimeutils;

import java.util.Date;

public class DateTimeUtils {

    /** The date that {@code time}, counted from the epoch in {@code unit}, stands for. */
    public static Date formatDate(long time, DateTimeUnits unit) {
        return new Date(unit == DateTimeUnits.SECONDS ? time * 1000 : time);
    }
}
