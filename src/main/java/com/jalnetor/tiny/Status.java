package com.jalnetor.tiny;

/**
 * What a ball of the chain is doing. Where two touching balls meet, the one of lower priority
 * takes the status of the other (BackwardMoveTask, ClearBackTask).
 */
public enum Status {
    /** stands still */
    STATIC(2),
    /** crawls two path points a run (ForwardMoveTask) */
    FORWARD(4),
    /** is pulled back one path point a run (BackwardMoveTask) */
    BACKWARD(1),
    /** waits after a retreat before it joins the balls behind it (ClearBackTask) */
    CLEARBACK(5),
    /** was just shot into the chain and waits for its check (ExplodeTask) */
    INSERT(3),
    /** runs in eight path points a run (SpeedUpTask) */
    SPEEDUP(6),
    /** no status: the level's state while nothing is saved */
    NULL(0);

    private final int priority;

    Status(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }
}
