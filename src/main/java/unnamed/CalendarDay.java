package unnamed;

/**
 * One cell of the calendar: date is "yyyy-MM-dd", empty for the blank cells before the first day.
 */
public class CalendarDay {
    public String date = "";
    public String day = "";
    public String lunarDate = "";
    public boolean isToday;
}
