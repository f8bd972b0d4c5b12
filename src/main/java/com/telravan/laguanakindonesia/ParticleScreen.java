/*
 * A scene2d Actor that draws one particle emitter loaded from ok1.p, with its count, size and
 * speed derived from base values picked by screen size and from stored preference levels 0, 1 or
 * 2. The constructor calls loadSettings once, and later calls reapply only the settings that
 * changed since the previous call. When moving is enabled, a Timer samples the accelerometer every
 * 0.2 s, applyTilt retargets a MoveToAction that shifts the actor, and draw offsets the effect by
 * the actor's position. After dispose, the effect, timer and task fields are null.
 */
package com.telravan.laguanakindonesia;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;

public class ParticleScreen extends Actor
{
    /**
     * Not adjusted for screen size; applyParticleCount scales it by level, for example 120 becomes
     * 92 at level 0 and 156 at level 2.
     */
    int baseCount = 120;
    /**
     * These defaults stay for screens whose longer side is 1920 or more, and also for exactly
     * 1000, which neither size branch matches.
     */
    float baseWidth = 50f;
    float baseSpeed = 170f;
    float baseSize = 18f;

    /**
     * Preference keys read by loadSettings; the three integer settings hold levels 0, 1 or 2.
     */
    public static String particleNumKey = "particleNumS", particleSizeKey = "particleSizeS", particleSpeedKey =
        "particleSpeedS", isParMoveKey = "isParMoveS";

    /**
     * The prev fields hold the values from the previous loadSettings call, so each setting is
     * reapplied only on change.
     */
    int particleNum = -1, particleSize = -1, prevParticleSize = -1, particleSpeed = -1, prevParticleNum, prevParticleSpeed, screenWidth, screenHeight;
    float emitterX, emitterY, deltaX, deltaY, tiltX, prevTiltX, tiltY, prevTiltY;
    boolean moving, wasMoving;

    Preferences prefs;
    int prevScreenWidth;
    ParticleEffect effect;
    Array<ParticleEmitter> emitters;
    ParticleEmitter emitter;
    private MoveToAction gravity;
    Timer timer;


    /**
     * Keeps the previous sample, so deltaX and deltaY measure the change between two runs taken
     * 0.2 s apart.
     */
    Timer.Task tiltTask = new Timer.Task()
    {
        @Override
        public void run()
        {
            prevTiltX = tiltX;
            prevTiltY = tiltY;
            tiltX = Gdx.input.getAccelerometerX();
            tiltY = Gdx.input.getAccelerometerY();
            deltaX = Math.abs(tiltX - prevTiltX);
            deltaY = Math.abs(tiltY - prevTiltY);
            applyTilt();
        }
    };

    public ParticleScreen(Preferences prefs)
    {
        this.prefs = prefs;


        screenWidth = Gdx.graphics.getWidth();
        screenHeight = Gdx.graphics.getHeight();

        // The longer side chooses the tier: height in portrait, width in landscape. For example,
        // 720x1280 gives 50, 20 and 130, while 1080x1920 keeps 50, 18 and 170.
        if (screenWidth < screenHeight)
        {
            if (screenHeight < 1920 && screenHeight >1000)
            {
                baseWidth = 50f;
                baseSize = 20f;
                baseSpeed = 130f;
            } else if (screenHeight < 1000)
            {
                baseWidth = 40f;
                baseSize = 12f;
                baseSpeed = 90f;
            }
            System.out.println("\u93b5\u0446\ue511\u6d5c\ufffd");
        } else
        {
            if (screenWidth < 1920 && screenWidth >1000)
            {
                baseWidth = 50f;
                baseSize = 20f;
                baseSpeed = 130f;
            } else if (screenWidth < 1000)
            {
                baseWidth = 30f;
                baseSize = 10f;
                baseSpeed = 90f;
            }

        }

        effect = new ParticleEffect();
        // The second argument is the image directory; an empty path means the root of the internal
        // assets.
        effect.load(Gdx.files.internal("ok1.p"), Gdx.files.internal(""));
        effect.setPosition(Gdx.graphics.getWidth(), 0f);
        // Copied so the effect's own emitter list can be cleared below while the first emitter
        // stays reachable.
        emitters = new Array<>(effect.getEmitters());
        emitter = emitters.get(0);

        // The spawn area spans the full screen width and 95% of its height.
        emitter.getSpawnHeight().setLow(screenHeight * 0.95f);
        emitter.getSpawnHeight().setHigh(screenHeight * 0.95f);

        emitter.getSpawnWidth().setLow(screenWidth);
        emitter.getSpawnWidth().setHigh(screenWidth);


        // Leaves only the first emitter in the effect, so any further emitters in the file are not
        // drawn.
        effect.getEmitters().clear();
        effect.getEmitters().add(emitter);
        // One action instance is reused: loadSettings runs it repeatedly, and applyTilt changes
        // its target and restarts it.
        gravity = Actions.moveTo(0f, 0f, 2f);
        timer = new Timer();
        loadSettings();

    }

    public void applySize()
    {
        if (particleSize == 0)
        {
            // Level 0 divides both bounds by 1.4 and level 2 multiplies them. For example, with
            // baseWidth 50 and baseSize 18, level 2 gives a high of 70 and a low of 25.2. Other
            // levels leave the scale untouched.
            emitter.getXScale().setHigh((baseWidth / 1.4f));
            emitter.getXScale().setLow((baseSize / 1.4f));

        } else if (particleSize == 1)
        {
            emitter.getXScale().setHigh(baseWidth);
            emitter.getXScale().setLow(baseSize);
        } else if (particleSize == 2)
        {
            emitter.getXScale().setHigh((baseWidth * 1.4f));
            emitter.getXScale().setLow((baseSize * 1.4f));
        }
        System.out.println(particleSize + "\u0443" + baseWidth);
        effect.getEmitters().clear();
        effect.getEmitters().add(emitter);
    }

    public void loadSettings()
    {
        // Count, size and speed start at -1, so they are always applied on the first load. Moving
        // starts at false, so on that first load it applies only when the stored value differs.
        prevScreenWidth = screenWidth;
        screenWidth = Gdx.graphics.getWidth();
        screenHeight = Gdx.graphics.getHeight();
        wasMoving = moving;
        prevParticleNum = particleNum;
        prevParticleSize = particleSize;
        prevParticleSpeed = particleSpeed;
        // A missing setting falls back to the middle level, 1.
        particleNum  = prefs.getInteger(particleNumKey, 1);
        particleSize = prefs.getInteger(particleSizeKey,1);
        particleSpeed = prefs.getInteger(particleSpeedKey, 1);
        // A missing setting enables movement.
        moving = prefs.getBoolean(isParMoveKey, true);
        if (particleNum != prevParticleNum)
        {
            applyParticleCount(particleNum);
        }
        if (particleSize!= prevParticleSize)
        {
            applySize();
        }
        if (particleSpeed!= prevParticleSpeed)
        {
            applySpeed(particleSpeed);
        }
        if (moving != wasMoving)
        {
            if (moving)
            {
                addAction(Actions.forever(Actions.repeat(2, gravity)));
                // Clearing first means only this scheduling of tiltTask is active on the timer;
                // the first run comes after 2 s, then every 0.2 s.
                timer.clear();
                timer.scheduleTask(tiltTask, 2f, 0.2f);
                timer.start();

            }  else
            {
                timer.clear();
                tiltTask.cancel();
                clearActions();
                // Returning the actor to the origin puts the effect back at its fixed offset in
                // draw.
                setX(0f);
                setY(0f);
            }
        }

        // Only a change of width triggers this; a height change with the same width leaves the
        // spawn area as it was.
        if (prevScreenWidth != screenWidth)
        {
            emitter.getSpawnHeight().setLow(screenHeight * 0.95f);
            emitter.getSpawnHeight().setHigh(screenHeight * 0.95f);
            emitter.getSpawnWidth().setLow(screenWidth);
            emitter.getSpawnWidth().setHigh(screenWidth);
            effect.getEmitters().clear();
            effect.getEmitters().add(emitter);
        }
    }


    /**
     * Deltas are the absolute changes between two samples taken by tiltTask. Changes under 0.3
     * are ignored, and an axis whose change is 10 or more is skipped.
     */
    public void applyTilt()
    {
        if (!moving)
            return;
        if (deltaX >= .3f || deltaY >= .3f)
        {
            if (deltaX >= .3f && deltaX < 10)
            gravity.setX(tiltX * ((screenWidth * .15f) / 10));
            if (deltaY >= .3f && deltaY < 10)
            gravity.setY(tiltY * ((screenHeight * .15f) / 10));
            // Matches the 0.2 s sampling interval, so each move ends about when the next sample
            // arrives.
            gravity.setDuration(0.2f);
            // Restarting makes the action move from the actor's current position toward the new
            // target.
            gravity.restart();
        }
    }

    public void dispose()
    {
        effect.dispose();
        effect = null;
        timer.clear();
        tiltTask.cancel();
        timer = null;
        tiltTask = null;

    }

    @Override
    public void draw(Batch batch, float delta)
    {
        super.draw(batch,delta);
        // The second parameter of Actor.draw carries parent alpha, so the frame time is read from
        // Gdx.graphics instead.
        float d = Gdx.graphics.getDeltaTime();
        // clear the color buffer
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The effect sits at 10% of the width and 35% of the height, plus the offset added by the
        // tilt movement.
        emitterX = getX() + (screenWidth * 0.1f);
        emitterY= getY()+ (screenHeight * 0.35f);

        effect.setPosition(emitterX, emitterY);
        effect.draw(batch,d);

    }

    public void applySpeed(int newSpeed)
    {
       particleSpeed = newSpeed;
        if (particleSpeed == 0)
        {
            // Only the upper velocity bound changes. For example, a baseSpeed of 170 gives about
            // 113.3 at level 0 and 255 at level 2.
            emitter.getVelocity().setHigh(baseSpeed / 1.5f);
        } else if (particleSpeed == 1)
        {
            emitter.getVelocity().setHigh(baseSpeed);
        } else if (particleSpeed == 2)
        {
            emitter.getVelocity().setHigh(baseSpeed * 1.5f);
        }

        effect.getEmitters().clear();
        effect.getEmitters().add(emitter);
    }

    public void applyParticleCount(int count)
    {
        particleNum = count;
        if (particleNum == 0)
        {
            // The cast truncates, so 120 / 1.3 = 92.3 becomes 92.
            emitter.setMaxParticleCount((int) (baseCount / 1.3f));
        } else if (particleNum == 1)
        {
            emitter.setMaxParticleCount(baseCount);
        } else if (particleNum == 2)
        {
            emitter.setMaxParticleCount((int) (baseCount * 1.3f));
        }

        effect.getEmitters().clear();
        effect.getEmitters().add(emitter);
    }
}
