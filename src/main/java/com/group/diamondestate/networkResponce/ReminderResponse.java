package com.group.diamondestate.networkResponce;

public class ReminderResponse extends CommonResponse {

    public static class Reminder {
    }
}
