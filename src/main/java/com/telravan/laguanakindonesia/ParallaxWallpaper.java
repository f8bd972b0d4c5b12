package com.telravan.laguanakindonesia;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

@SuppressLint("HandlerLeak")
public class ParallaxWallpaper extends ApplicationAdapter {
	
	public static String bgIndexKey = "bgIndexS";                 			// preferences sub-keys
	public static String isBgMoveKey = "isBgMoveS";
	public static String isHaveParKey = "isHaveParS";		
	
	String[] bgFileNames = {"ha.jpg","hf.jpg","hg.jpg","hb.jpg","hc.jpg","hd.jpg","he.jpg","hh.jpg"}; // available background names
	String[] bgFileNamesAlt = {"a.jpg","f.jpg","g.jpg","b.jpg","c.jpg","d.jpg","e.jpg","h.jpg"}; // alternative backgrounds
	
	// scene variables
	private Image backgroundImage;
	private MoveToAction parallaxAction;
	
	float layerWidth,layerHeight;			// background size
	float offsetX,offsetY;					// background location	        		
	float sensorX,sensorY,prevSensorX,prevSensorY,deltaX,deltaY;  // sensor values and their changes
	int bgIndex,prevBgIndex;				// background index
	boolean isBgMove,prevIsBgMove;			// background move
	boolean isHaveParticles,prevIsHaveParticles;  // have particle	
	int screenWidth,screenHeight,prevScreenWidth;
	ParticleScreen particleScreen;                                
	Preferences prefs;                        
	TextureRegion backgroundRegion; 
	Stage scene; 
	Texture backgroundTexture; 
	
	//======================================================================================
	// libGDX methods
	//======================================================================================
	@Override
	public void create ()
	{ 
		System.out.println("LWPcreate");
		screenWidth = Gdx.graphics.getWidth();
		screenHeight = Gdx.graphics.getHeight();
		//----  initialize global preferences
		prefs = Gdx.app.getPreferences("");
		loadPreferences(); // load preferences 
		//---- create scene
		scene = new Stage();
		createScene(); 
		scene.addActor(backgroundImage);
		updateParticles();
	}
	
	@Override
	public void resize (int width, int height)
	{
		System.out.println("resize0");
		// Stored before overwriting so the width comparison below can detect a rotation.
		prevScreenWidth = screenWidth;
		screenWidth = width;
		screenHeight = height;
		loadPreferences();
		//---- resize scene	
		createScene(); 
		scene.clear();  // purge scene
		scene.addActor(backgroundImage);
		updateParticles();
		if (screenWidth != prevScreenWidth) // if user rotated screen: purge and re-create the scene
		{
			createScene(); 
			scene.dispose(); // complete purge
			scene = null;
			scene = new Stage();
			scene.addActor(backgroundImage);
			updateParticles();
		}
		//---- if necessary position/re-position images and start parallax
		if (isBgMove != prevIsBgMove) layoutBackground(); // reset background position
		if (prevIsHaveParticles != isHaveParticles) updateParticles();  // if particles were turned on/off, update particle effects		
		else if (isHaveParticles && particleScreen != null) particleScreen.loadSettings();
	}
	
	@Override
	public void render ()
	{ 
		Gdx.gl.glClearColor(0f, 0f, 0f, 0f);  // clear screen
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		scene.act();
		scene.draw();		
	}
	
	@Override
	public void pause ()
	{
		super.pause();		
		System.out.println("LWPpause");
	}
	
	@Override
	public void resume ()
	{		
		System.out.println("LWPresume");
	}
	
	@Override
	public void dispose ()
	{
		super.dispose();
		if (scene != null) { scene.dispose(); scene = null;}
		if (backgroundImage != null) { backgroundImage = null;  backgroundRegion = null; backgroundTexture.dispose(); backgroundTexture = null; }		
		if (particleScreen != null) { particleScreen.clearActions();  particleScreen.dispose();  particleScreen = null;}
		isBgMove = false; 
		System.out.println("LWPdispose");
	}
	
//======================================================================================
//TOOL FUNCTIONS
	
	//======================================================================================
	public void loadPreferences() // load preferences, keeping the previous values
	{
		// Previous values are kept so resize can tell which settings changed; defaults are no
		// movement, index 0 and particles on.
		prevBgIndex=bgIndex;  
		prevIsBgMove=isBgMove;
		prevIsHaveParticles = isHaveParticles;
		isBgMove = prefs.getBoolean(isBgMoveKey,false);
		bgIndex = prefs.getInteger(bgIndexKey,0);
		isHaveParticles = prefs.getBoolean(isHaveParKey,true);
	} 
		
	//======================================================================================
	// create scene (releases the old background and creates new instances)	
	public void createScene()
	{
		// backgroundImage and backgroundTexture are always set together here, so the texture is released
		// whenever a backgroundImage exists; dispose relies on the same pairing.
		if (backgroundImage != null) {backgroundImage = null;  backgroundRegion = null; backgroundTexture.dispose(); backgroundTexture = null; }
		backgroundTexture = new Texture(Gdx.files.internal(LaguWallpaper.currentImageName));
		backgroundRegion = new TextureRegion(backgroundTexture);
		backgroundImage = new Image(backgroundRegion);	
		layoutBackground(); 
	}
	
	public void layoutBackground()
	{
		if (screenWidth >= screenHeight)
		{
			if (isBgMove)
			{
				// The layer is 27% larger than the screen to leave room for sliding; for a
				// 1920-wide landscape screen it is 2438.4 wide and offsetY is -(2438.4-1920)/2 =
				// -259.2, centring it.
				layerWidth = screenWidth*1.27f;
				layerHeight = layerWidth*((float)backgroundRegion.getRegionWidth()/backgroundRegion.getRegionHeight());				
				offsetX = -(layerHeight-screenHeight)/2;
				offsetY = -(layerWidth-screenWidth)/2;
			}
			else
			{
				layerWidth = screenWidth;
				layerHeight = screenHeight;
				offsetX = 0;
				offsetY = 0;
			}
			backgroundImage.setOrigin(layerWidth/2, layerWidth/2);			
			backgroundImage.setRotation(90);
		}
		else // portrait background size
		{
			if (isBgMove)
			{
				layerWidth = screenHeight*1.27f;
				layerHeight = layerWidth*((float)backgroundRegion.getRegionWidth()/backgroundRegion.getRegionHeight());				
				offsetX = -(layerHeight-screenWidth)/2;
				offsetY = -(layerWidth-screenHeight)/2;
			}
			else
			{
				layerWidth = screenHeight;
				layerHeight = screenWidth;
				offsetX = 0;
				offsetY = 0;
			}
		}
		backgroundImage.setPosition(offsetX,offsetY);
		// Height and width are passed in swapped order, which is why the offsets pair layerHeight
		// with the X axis.
		backgroundImage.setSize(layerHeight,layerWidth);
		
		if (isBgMove) // set parallax move
		{
			backgroundImage.clearActions();
			// Clearing pending messages keeps a single polling chain; without it each relayout
			// would add another loop reading the sensor.
			moveHandler.removeMessages(0); // we have to reset moveHandler
			parallaxAction = Actions.moveTo(offsetX, offsetY,1.2f);
			backgroundImage.addAction(Actions.forever(Actions.repeat(1,parallaxAction)));
			// Starts the sensor polling loop; moveParallax reschedules it until movement is turned
			// off.
			moveHandler.sendEmptyMessageDelayed(0, 1500);			
		}
		else backgroundImage.clearActions();
	}
	
	public void updateParticles()
	{
		if (isHaveParticles)  // add particle effect to scene
		{
			// The particle screen is created once and reused while particles stay on.
			if (particleScreen == null) particleScreen = new ParticleScreen(prefs);
			particleScreen.loadSettings();
			scene.addActor(particleScreen);
		}
		else  // remove particle effect
		{
			// Clearing the scene and re-adding only backgroundImage is what removes the particles.
			scene.clear();
			scene.addActor(backgroundImage);
			if (particleScreen != null){ particleScreen.dispose();  particleScreen = null;  } 
		}
	}
	
	public void moveParallax()
	{
		// Returning without scheduling ends the polling loop; layoutBackground restarts it when
		// movement is on.
		if (!isBgMove) return;
		long delay = 200;
		// Changes under 0.3 are treated as noise and jumps over 8.5 are ignored. In portrait with
		// width 1080, sensorX 5 gives 5*108/10 = 54 plus offsetX.
		if (deltaX >= 0.3f || deltaY >= 0.3f)
		{		
			// set parallax position			
			if (deltaX >= 0.3f && sensorX < 10 && deltaX <= 8.5f)
			{
				if (screenWidth < screenHeight) parallaxAction.setX((sensorX*(screenWidth*0.1f/10))+ offsetX);
				else parallaxAction.setY((sensorX*(screenHeight*0.07f/10))+ offsetY);				
			}
			if (deltaY >= 0.3f && sensorY < 10 && deltaY <= 8.5f)
			{
				if (screenWidth < screenHeight) parallaxAction.setY((sensorY*(screenHeight*0.08f/10)) + offsetY);
				else parallaxAction.setX((sensorY*(screenWidth*0.12f/10))+ offsetX);
			}
			
			// set parallax speed
			if (deltaX <= 1.5f && deltaY <= 1.5f)  // accelerate/decelarate: for smooth transition
			{ 
				// Each delay in milliseconds equals the duration set times 1000, so the
				// next read follows the current move.
				parallaxAction.setDuration(0.2f); delay = 200; parallaxAction.restart();
			}
			else if (deltaX > 1.5f && deltaX <= 5f || deltaY > 1.5f && deltaY <= 5f)  
			{ 
				parallaxAction.setDuration(0.3f); delay = 300; parallaxAction.restart();  
			}
			else if ((deltaX <= 5f || deltaX > 8.5f) && (deltaY <= 1.5f || deltaY > 8.5f))
			{ 
				parallaxAction.setDuration(0.2f); delay = 200; parallaxAction.restart();
			}
			else { parallaxAction.setDuration(0.4f); delay = 400; parallaxAction.restart(); }			
		}
		moveHandler.sendEmptyMessageDelayed(0, delay);
	}
	
	Handler moveHandler = new Handler() // reads the sensor and lets moveParallax schedule the next read 		
	{
		@Override
		public void handleMessage(Message msg) 
		{
			super.handleMessage(msg);			
			prevSensorX = sensorX; // store previous values if you want to compare old and new
			prevSensorY = sensorY;		
			sensorX = Gdx.input.getAccelerometerX(); // get sensor values
			sensorY = Gdx.input.getAccelerometerY();			
			deltaX = Math.abs(sensorX-prevSensorX); // math.abs: we only care about difference in values
			deltaY = Math.abs(sensorY-prevSensorY);
			moveParallax();
		}
	};
	
}
