/*
 * Runs the world for up to 8000 cycles, until each of the six entry points has sent in a car. Each
 * car is checked on the cycle it first appears. Its position and heading must match an entry, its
 * destination's initial must be one that entry allows, and it must be in the world.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class SpawnTest extends SceneTest
{
    @Test
    void carsEnterAtTheEntryPointsWithADestinationTheirEntryAllows() throws Exception
    {
        // entry x, y and heading, and the initials of the destinations it may give
        Map<String, String> entries = Map.of(
            "1,190,0", "NE", "1,250,0", "S",
            "610,323,180", "SW", "610,250,180", "N",
            "255,523,270", "NEW",
            "340,1,90", "SEW");
        Set<Car> known = new HashSet<>();
        Set<String> used = new HashSet<>();
        for (int i = 0; i < 8000 && used.size() < entries.size(); i++) {
            world.runCycle();
            for (Car car : Road.returnArray()) {
                if (!known.add(car)) continue;
                String entry = car.getX() + "," + car.getY() + "," + car.getRotation();
                String destination = (String) field(Car.class, "destination", car);
                assertTrue(entries.containsKey(entry), entry);
                // Only initials are compared, so the entry allowing NEW accepts any destination
                // that starts with N, E or W.
                assertTrue(entries.get(entry).contains(destination.substring(0, 1)), entry + " to " + destination);
                assertTrue(car.getWorld() != null);
                used.add(entry);
            }
        }
        assertEquals(entries.size(), used.size());
    }
}
