/*
 * Estimates sunrise and sunset around an instant for a latitude and longitude and stores them,
 * with a day/night flag, in public fields of a shared instance. Call computeSunTimes before
 * reading the fields. Times are epoch milliseconds, or -1 when the sun stays up or down all day.
 */
package unnamed;

public class SunTimesCalculator {
    public static SunTimesCalculator instance;
    public long sunset;
    public long sunrise;
    public int state; // 0 = day, 1 = night

    /**
     * Creates the shared instance on first call; its fields keep the last computation.
     */
    public static SunTimesCalculator getInstance() {
        if (instance == null) {
            instance = new SunTimesCalculator();
        }

        return instance;
    }

    public void computeSunTimes(long currentTime, double latitude, double longitude) {
        // days since 1 January 2000, 12:00 UTC
        float daysSince2000 = (currentTime - 946728000000L) / 8.64E07F;
        // solar mean anomaly
        float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
        double anomaly = meanAnomaly;
        // ecliptic longitude of the Sun from the equation of center
        double ecLong = Math.sin(anomaly) * 0.03341960161924362 + anomaly + Math.sin(2.0F * meanAnomaly) * 0.00034906598739326
                + Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + 1.796593063 + 3.141592653589793;
        // solar transit
        double longitudeFraction = -longitude / 360.0;
        // Rounding picks the whole solar cycle nearest to currentTime, so the results belong to
        // that day.
        double transit = Math.round(daysSince2000 - 0.0009F - longitudeFraction) + 0.0009F + longitudeFraction
                + Math.sin(anomaly) * 0.0053 + Math.sin(2.0 * ecLong) * -0.0069;
        // declination of the Sun
        double declination = Math.asin(Math.sin(ecLong) * Math.sin(0.4092797040939331));
        // solar angle for sunrise/sunset
        double latRad = 0.01745329238474369 * latitude;
        double cosHourAngle = (Math.sin(-0.10471975803375244) - Math.sin(latRad) * Math.sin(declination)) /
                            (Math.cos(latRad) * Math.cos(declination));
        // A cosine at or above 1 means the sun never reaches the required angle, so it is night
        // and there are no times.
        if (cosHourAngle >= 1.0) {
            state = 1;
            sunset = -1L;
            sunrise = -1L;
            return;
        }
        if (cosHourAngle <= -1.0) {
            state = 0;
            sunset = -1L;
            sunrise = -1L;
            return;
        }
        // Radians divided by 2π give a fraction of a day: an acos of π/2 gives 0.25 day, six hours
        // on either side of transit.
        double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);

        sunset = Math.round((transit + hourAngle) * 8.64E07) + 946728000000L;
        sunrise = Math.round((transit - hourAngle) * 8.64E07) + 946728000000L;

        // Day only when currentTime lies strictly between sunrise and sunset.
        if (sunrise < currentTime && sunset > currentTime) {
            state = 0;
        } else {
            state = 1;
        }
    }
}
