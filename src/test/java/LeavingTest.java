/*
 * Places a car near each of the four world edges, heading out of the world, and checks that one
 * cycle removes every car from the world and from Road's car list.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import org.junit.jupiter.api.Test;

class LeavingTest extends SceneTest
{
    @Test
    void carsOnAnyEdgeAreTakenOutOfTheWorldAndTheList()
    {
        List<Car> cars = List.of(car(3, 450, 180, "WEST"), car(606, 450, 0, "EAST"),
            car(100, 3, 270, "NORTH"), car(100, 520, 90, "SOUTH"));
        run(1);
        for (Car car : cars) {
            assertNull(car.getWorld());
            assertFalse(Road.returnArray().contains(car));
        }
    }
}
