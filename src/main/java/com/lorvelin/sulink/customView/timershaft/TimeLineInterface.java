/*
 * Contract a timeline view offers its host: supply region items, set a play Calendar, register a
 * bar listener, and call a no-argument refresh.
 */
package com.lorvelin.sulink.customView.timershaft;

import java.util.ArrayList;
import java.util.Calendar;

public interface TimeLineInterface {
    public void setTimeShaftItems(ArrayList<TimeLineRegionItem> timerShaftItems);
    public void setRefereshPlayTimeWithPlayer();
    public void setPlayCalendar(Calendar playCalendar);
    public void setTimerShaftLayoutListener(View_timeline.TimerShaftBarListener timerShaftLayoutListener);
}
