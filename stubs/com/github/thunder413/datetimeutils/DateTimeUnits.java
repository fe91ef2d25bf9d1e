// Stand-in for the DateTimeUtils library, which no package registry here serves: only the members
// this app calls.
package com.github.thunder413.datetimeutils;

/** The unit a raw time value is given in. */
public enum DateTimeUnits {
    MILLISECONDS,
    SECONDS
}
