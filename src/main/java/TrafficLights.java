/*
 * Cycles the traffic lights through one shared phase counter and publishes each light's state in
 * static fields that Car.move reads at the stop lines. Lights are told apart by rotation: 0 feeds
 * traffic1, 180 traffic2, 90 traffic3 and 270 traffic4. Each act of any light runs change, which
 * updates every light in Background's list and then advances the single counter. With the four
 * lights Background places, the counter therefore climbs four steps per world cycle.
 */
import greenfoot.Actor;

public class TrafficLights extends Actor
{
    //instance variables
    private static int status;
    /**
     * Holds the code most recently written by change on this instance.
     */
    private int state = 0;
    //public variables which hold the state of each light. used in car class for deciding if the car can move or not.
    public static int traffic1;
    public static int traffic2;
    public static int traffic3;
    public static int traffic4;
    public void act() 
    {
        change();
    }    
    
    //we need to change every traffic lights state here by their own rulesets
    public void change() {
        for (TrafficLights i : Background.returnLights())
        {
            // For the 0 and 180 lights, status 0 to 1099 gives stop code 0, 1100 to 1499 go code
            // 1, 1500 to 2599 go code 3, and 2600 to 2999 stop code 4.
            if (i.getRotation() == 0){ //0
                if (status == 0){ //0
                    i.setImage("Traffic1.png");
                    this.state = 0;
                    traffic1 = 0;
                }
                else if (status == 1100){ //1
                    i.setImage("Traffic2.png");
                    this.state = 1;
                    traffic1 = 1;
                }
                else if (status == 1500){//3
                    i.setImage("Traffic3.png");
                    this.state = 3;
                    traffic1 = 3;
                }
                else if (status == 2600){ //4
                    i.setImage("Traffic4.png");
                    this.state = 4;
                    traffic1 = 4;
                }
            }
            if (i.getRotation() == 180){ //180
                if (status == 0){ //0
                    i.setImage("Traffic1.png");
                    i.setRotation(180);
                    this.state = 0;
                    traffic2 = 0;
                }
                else if (status == 1100){ //1
                    i.setImage("Traffic2.png");
                    i.setRotation(180);
                    this.state = 1;
                    traffic2 = 1;
                }
                else if (status == 1500){//3
                    i.setImage("Traffic3.png");
                    i.setRotation(180);
                    this.state = 3;
                    traffic2 = 3;
                }
                else if (status == 2600){ //4
                    i.setImage("Traffic4.png");
                    i.setRotation(180);
                    this.state = 4;
                    traffic2 = 4;
                }
            }
            // These lights run offset: 0 to 1099 code 3, 1100 to 1499 code 4, 1500 to 2599 code 0,
            // 2600 to 2999 code 1. Their stop range, 1100 to 2599, is exactly the go range of the
            // 0 and 180 pair, so the two pairs never show go at the same status.
            if (i.getRotation() == 90){ //90
                if (status == 0){ //3
                    i.setImage("Traffic3.png");
                    i.setRotation(90);
                    this.state = 3;
                    traffic3 = 3;
                }
                else if (status == 1100){ //4
                    i.setImage("Traffic4.png");
                    i.setRotation(90);
                    this.state = 4;
                    traffic3 = 4;
                }
                else if (status == 1500){//0
                    i.setImage("Traffic1.png");
                    i.setRotation(90);
                    this.state = 0;
                    traffic3 = 0;
                }
                else if (status == 2600){ //1
                    i.setImage("Traffic2.png");
                    i.setRotation(90);
                    this.state = 1;
                    traffic3 = 1;
                }
            }
            if (i.getRotation() == 270){ //270
                if (status == 0){ //3
                    i.setImage("Traffic3.png");
                    i.setRotation(270);
                    this.state = 3;
                    traffic4 = 3;
                }
                else if (status == 1100){ //4
                    i.setImage("Traffic4.png");
                    i.setRotation(270);
                    this.state = 4;
                    traffic4 = 4;
                }
                else if (status == 1500){//0
                    i.setImage("Traffic1.png");
                    i.setRotation(270);
                    this.state = 0;
                    traffic4 = 0;
                }
                else if (status == 2600){ //1
                    i.setImage("Traffic2.png");
                    i.setRotation(270);
                    this.state = 1;
                    traffic4 = 1;
                }
            }
       }
       // Advances once per change call, whichever light made it, so each threshold value is
       // reached once per cycle.
       status++;
       // A cycle is 3000 change calls, which with four lights acting is 750 world acts.
       if (status == 3000) status = 0; //this makes a whole cycle that loops every 3000 acts.
    }
    /**
     * Returns this instance's last written code, using the same 0, 1, 3 and 4 values as the
     * traffic fields.
     */
    public int state(){
        return state;
    }
    
    }
