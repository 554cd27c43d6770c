/*
 * Serializable holder of four public ints: amount, timeInterval, passTime and leftTime.
 * @SerializedName maps the last three to snake_case JSON keys.
 */
package com.zalrerex.sdk.module;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Flower implements Serializable {
	private static final long serialVersionUID = -4829113423366696274L;

	public int amount;

	@SerializedName("time_interval")
	public int timeInterval;

	@SerializedName("pass_time")
	public int passTime;

	@SerializedName("left_time")
	public int leftTime;
}
