import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LightCycleTest extends SceneTest
{
    /** Image colour of each phase: Traffic1 red, Traffic2 orange, Traffic3 green, Traffic4 yellow. */
    private static final int[] COLOUR = {0xFF0000, 0xFFA500, 0, 0x00C000, 0xFFFF00};

    @Test
    void fourLightsStepThroughTheirPhasesOnOneCounterAndWrap() throws Exception
    {
        // first act cycle of each phase: rotations 0 and 180, then rotations 90 and 270; four acts a cycle
        int[][] phases = {{1, 0, 3}, {276, 1, 4}, {376, 3, 0}, {651, 4, 1}, {751, 0, 3}};
        int p = 0;
        for (int cycle = 1; cycle <= 760; cycle++) {
            world.runCycle();
            // p stays on the last row once cycle 751 is reached.
            if (p + 1 < phases.length && cycle == phases[p + 1][0]) p++;
            int[] want = {phases[p][1], phases[p][1], phases[p][2], phases[p][2]};
            int[] seen = {TrafficLights.traffic1, TrafficLights.traffic2, TrafficLights.traffic3,
                TrafficLights.traffic4};
            for (int i = 0; i < 4; i++) assertEquals(want[i], seen[i], "traffic" + (i + 1) + " at " + cycle);
            for (TrafficLights light : Background.returnLights()) {
                // Lights at 0 and 180 show the first pair's phase; those at 90 and 270 show the
                // second pair's.
                int phase = light.getRotation() % 180 == 0 ? want[0] : want[2];
                // Only the top-left pixel is compared, with alpha masked off.
                assertEquals(COLOUR[phase], picture(light).getRGB(0, 0) & 0xFFFFFF);
            }
            // the first light hits every switch; its state ends on the last light's phase
            assertEquals(TrafficLights.traffic4, Background.returnLights().get(0).state());
        }
    }
}
