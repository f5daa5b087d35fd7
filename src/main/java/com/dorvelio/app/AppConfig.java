package com.dorvelio.app;

/**
 * Process-wide playback setting; mode is not stored, so each new process starts at 0.
 */
public class AppConfig {

	/** 3: loop the sound; otherwise it plays as many times as its item's tag */
	public static int mode;

}
