import static org.junit.jupiter.api.Assertions.assertTrue;

import greenfoot.Actor;
import greenfoot.GreenfootImage;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import org.junit.jupiter.api.BeforeEach;

/**
 * A new Background for each test. Road's car list and the light list are static, so they are emptied
 * first; the light counter is static too, and each test class runs in a JVM of its own.
 */
abstract class SceneTest
{
    Background world;

    @BeforeEach
    void openWorld()
    {
        Road.returnArray().clear();
        Background.returnLights().clear();
        world = new Background();
    }

    /** A car added the way Road adds one. */
    Car car(int x, int y, int rotation, String destination)
    {
        Car car = new Car();
        world.addObject(car, x, y);
        car.setRotation(rotation);
        Road.addInCarArray(car);
        car.setDestination(destination);
        return car;
    }

    void run(int cycles)
    {
        for (int i = 0; i < cycles; i++) world.runCycle();
    }

    void runUntil(BooleanSupplier done, int most)
    {
        // The condition is checked before each cycle, so no cycle runs if it already holds.
        for (int i = 0; i < most && !done.getAsBoolean(); i++) world.runCycle();
        // Fails the test if the condition still fails after most cycles.
        assertTrue(done.getAsBoolean(), "not reached in " + most + " act cycles");
    }

    /** The pixels of an image, or of an actor's image: the stand-in offers no reader of its own. */
    static BufferedImage picture(Object owner) throws ReflectiveOperationException
    {
        // The field is looked up on Actor itself because getDeclaredField does not search
        // superclasses, and a Car's image field is declared in Actor.
        Object image = owner instanceof Actor ? field(Actor.class, "image", owner) : owner;
        return (BufferedImage) field(GreenfootImage.class, "image", image);
    }

    static Object field(Class<?> type, String name, Object owner) throws ReflectiveOperationException
    {
        Field field = type.getDeclaredField(name);
        // Needed because Actor's image is private and GreenfootImage's is package-private, out of
        // reach of these tests.
        field.setAccessible(true);
        return field.get(owner);
    }
}
