package com.jalnetor.tiny;

/**
 * Cuts the curve through three points (a quadratic Bezier: from p0 towards p1 to p2) into points
 * an even distance apart along it. buildSegments cuts a curve; pointAt then gives its points.
 */
final class SplineUtil {
    private static PathPoint[] points = new PathPoint[0];

    private SplineUtil() {
    }

    /**
     * Cuts the curve into points about n units apart.
     * @return the count of pieces: pointAt(0) is p0 and pointAt(count) is p2
     */
    static int buildSegments(PathPoint p0, PathPoint p1, PathPoint p2, int n) {
        // sample the curve about once a unit, and measure its length at each sample
        float rough = Math.abs(p1.x - p0.x) + Math.abs(p1.y - p0.y)
                + Math.abs(p2.x - p1.x) + Math.abs(p2.y - p1.y);
        int samples = Math.max(16, (int) rough);
        float[] xs = new float[samples + 1];
        float[] ys = new float[samples + 1];
        float[] lengths = new float[samples + 1];
        for (int i = 0; i <= samples; i++) {
            float t = (float) i / samples;
            float a = (1 - t) * (1 - t);
            float b = 2 * (1 - t) * t;
            float c = t * t;
            xs[i] = a * p0.x + b * p1.x + c * p2.x;
            ys[i] = a * p0.y + b * p1.y + c * p2.y;
            if (i > 0) {
                float dx = xs[i] - xs[i - 1];
                float dy = ys[i] - ys[i - 1];
                lengths[i] = lengths[i - 1] + (float) Math.sqrt(dx * dx + dy * dy);
            }
        }

        // place the points at equal lengths along the curve
        int count = Math.max(1, Math.round(lengths[samples] / n));
        points = new PathPoint[count + 1];
        int i = 0;
        for (int j = 0; j <= count; j++) {
            float target = lengths[samples] * j / count;
            while (i < samples - 1 && lengths[i + 1] < target) {
                i++;
            }
            float span = lengths[i + 1] - lengths[i];
            float f = span > 0 ? (target - lengths[i]) / span : 0;
            f = Math.min(1, f);
            points[j] = new PathPoint(xs[i] + (xs[i + 1] - xs[i]) * f,
                    ys[i] + (ys[i + 1] - ys[i]) * f, 0.0);
        }
        return count;
    }

    /**
     * @return point j of the curve cut last, 0 to the count buildSegments returned
     */
    static PathPoint pointAt(int j) {
        return points[j];
    }
}
