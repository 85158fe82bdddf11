/*
 * Gson model of a time limit kept as boxed Integers for minutes and seconds.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Time limit of a survey; both parts may be absent.
 */
public class Timer implements Serializable {
    /**
     * To get a total, treat null as 0 first: minutes 2 and seconds 30 give 2 * 60 + 30 = 150
     * seconds, while unboxing a null part throws NullPointerException.
     */
    @SerializedName("minutes")
    @Expose
    private Integer minutes;
    @SerializedName("seconds")
    @Expose
    private Integer seconds;

    public Integer getMinutes() {
        return minutes;
    }

    public void setMinutes(Integer minutes) {
        this.minutes = minutes;
    }

    public Integer getSeconds() {
        return seconds;
    }

    public void setSeconds(Integer seconds) {
        this.seconds = seconds;
    }
}
