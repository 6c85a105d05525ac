/*
 * The service acts only when the user removes the app's task: it passes a message to a_2.a, calls
 * Q on the object from o7.a_2.o0 for this context, then stops itself. Binding is refused by
 * returning null.
 */
package com.ralveza.orange.iconpack.services;

import a3.a_2;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CandyBarService extends Service
{
  @Override
  public void onTaskRemoved(Intent rootIntent)
  {
    a_2.a("App removed from recent task, database connection closed");
      o7.a_2.o0(this).Q();
    //Stop the service
    stopSelf();
  }

  @Override
  public IBinder onBind(Intent intent)
  {
    return null;
  }

}
