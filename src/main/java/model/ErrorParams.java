package model;

/**
 * Extra parameters a live-room error (BLiveError) may carry; nothing in the tree fills them in.
 */
public class ErrorParams {
}
