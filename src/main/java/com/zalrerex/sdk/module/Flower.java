package com.zalrerex.sdk.module;

import java.io.Serializable;

import annotation.JsonName;

public class Flower implements Serializable {
	/**
	 * Changing this value makes previously serialized Flower instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -4829113423366696274L;

	public int amount;

	@JsonName("time_interval")
	public int timeInterval;

	@JsonName("pass_time")
	public int passTime;

	@JsonName("left_time")
	public int leftTime;
}
