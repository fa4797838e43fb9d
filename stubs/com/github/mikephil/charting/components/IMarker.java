// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.IMarker (library not
// served): the type of a chart's marker. The stand-in charts draw no marker, so it has no members.
package com.github.mikephil.charting.components;

public interface IMarker {
}
