package com.jalnetor.tiny;

/**
 * The chain's balls on the track's path.
 */
final class PathSystem {
    final BallList balls;
    final RoadScene track;

    PathSystem(BallList balls, RoadScene track) {
        this.balls = balls;
        this.track = track;
    }

    /**
     * Puts every ball on the path point of its index.
     */
    void update() {
        for (int k = 0; k < balls.size(); k++) {
            Ball ball = balls.get(k);
            PathPoint point = track.pathPoints.get(ball.getPathIndex());
            ball.setCenter(point.x, point.y);
        }
    }

    /**
     * @return true while a ball is moving along the path: forward, back or running in
     */
    boolean isMoving() {
        for (int k = 0; k < balls.size(); k++) {
            Status status = balls.get(k).getStatus();
            if (Status.FORWARD == status || Status.BACKWARD == status || Status.SPEEDUP == status) {
                return true;
            }
        }
        return false;
    }
}
