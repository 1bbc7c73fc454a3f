/*
 * Keeps a single holder object whose meaning depends on the constructor used, and each method
 * casts it to the type it needs: a Set for type visiting, a test-device config for bundle
 * handling, a Context for preferences, a direction algorithm for matching, an effect operation for
 * visibility checks, or a task holder for cancelling. A method called on an adapter built with
 * another kind of holder fails with ClassCastException. Subclasses supply the default match
 * result, float access, text writing and the per-kind type visits.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.SpecialEffectsController$Operation$State;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.HashSet;
import java.util.Set;

public abstract class AbstractAdapter implements ServiceComponent {
   /**
    * Shared by every method below; the constructor chosen fixes its runtime type.
    */
   public Object holder;

   // The variant selects which kind of holder is created.
   public AbstractAdapter(int variant) {
      switch (variant) {
         case 9:
            holder = new HashSet<>();
            return;
         case 10:
            holder = new StringBuilder();
            return;
         case 11:
            holder = Factories.create(Defaults.INITIAL);
            return;
         default:
            {
               // Any variant other than 9, 10 or 11 lands here and registers one fixed test
               // device, which attachBundle can later remove.
               TestDeviceConfig config = new TestDeviceConfig();
               holder = config;
               config.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
               return;
            }
      }
   }

   public AbstractAdapter(EffectOperation operation) {
      // Rejects null with the parameter name, unlike the Object constructor, which stores null as
      // is.
      NullChecks.checkParameter(operation, "operation");
      holder = operation;
   }

   public AbstractAdapter(Object object) {
      this.holder = object;
   }

   public AbstractAdapter(TaskHolder taskHolder) {
      Checks.checkNotNull(taskHolder);
      this.holder = taskHolder;
   }

   /**
    * Leaves holder null, so matchesAt then returns defaultResult and the casting methods that
    * dereference it fail.
    */
   public AbstractAdapter() {
   }

   @Override
   public final Task getTask() {
      throw null;
   }

   @Override
   public final Monitor getMonitor() {
      throw null;
   }

   @Override
   public final TimeSource getTimeSource() {
      throw null;
   }

   @Override
   public final Context getContext() {
      throw null;
   }

   @Override
   public final ServiceSettings getSettings() {
      throw null;
   }

   /**
    * Needs the TestDeviceConfig holder; the bundle is stored in the extras under the AdMobAdapter
    * class name.
    */
   public final AbstractAdapter attachBundle(Bundle bundle) {
      TestDeviceConfig config = (TestDeviceConfig)this.holder;
      config.getClass();
      String name = AdMobAdapter.class.getName();
      config.extras.putBundle(name, bundle);
      // Bundle.getBoolean yields false for an absent key, so the test device is only dropped when
      // the flag is present and true.
      if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
         ((TestDeviceConfig)this.holder).testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
      }

      return (Builder)this;
   }

   public abstract boolean defaultResult();

   /**
    * Accepts every ref type unless a subclass narrows it.
    */
   public boolean canHandle(CheckerRefType refType) {
      return true;
   }

   public final String getPreferencesName() {
      // For a package "p.q" this gives "p.q_preferences".
      return ((Context)this.holder).getPackageName() + "_preferences";
   }

   public abstract float getValue(Object object);

   public final boolean matchesAt(CharSequence sequence, int start) {
      // start may equal the length, an empty tail: with length 5, start 5 passes and start 6
      // throws.
      if (sequence == null || start < 0 || sequence.length() - start < 0) {
         throw new IllegalArgumentException();
      }
      DirectionAlgorithm algorithm = (DirectionAlgorithm)this.holder;
      if (algorithm == null) {
         return this.defaultResult();
      }
      int result = algorithm.check(sequence, start);
      // 0 means true, 1 means false, anything else falls back to the default
      return result != 0 ? (result != 1 ? this.defaultResult() : false) : true;
   }

   // True unless the operation moves the view into or out of the VISIBLE state.
   public final boolean isVisibilityUnchanged() {
      View view = ((EffectOperation)this.holder).fragment.view;
      SpecialEffectsController$Operation$State currentState;
      // Without a view the current state is null, so it differs from any final state and the
      // answer is false only when the final state is VISIBLE.
      if (view != null) {
         currentState = ViewStates.fromView(view);
      } else {
         currentState = null;
      }
      SpecialEffectsController$Operation$State finalState = ((EffectOperation)this.holder).finalState;
      if (currentState != finalState) {
         SpecialEffectsController$Operation$State visible = SpecialEffectsController$Operation$State.VISIBLE;
         if (currentState == visible || finalState == visible) {
            return false;
         }
      }
      return true;
   }

   public abstract void write(String text);

   public final void savePreference(String key, String value) {
      // Nothing is stored when no preferences object is returned; commit writes synchronously and
      // its result is ignored.
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences((Context)this.holder);
      if (preferences != null) {
         SharedPreferences.Editor editor = preferences.edit();
         editor.putString(key, value);
         editor.commit();
      }

   }

   public abstract void setValue(Object object, float value);

   public final void visitTypes(Type... types) {
      for (Type type : types) {
         // Set.add returns false for a type seen before, so a type reached again, for example
         // through a visit callback that calls visitTypes, is not processed twice.
         if (type != null && ((Set)this.holder).add(type)) {
            try {
               if (type instanceof TypeVariable) {
                  this.visitTypeVariable((TypeVariable)type);
               } else if (type instanceof WildcardType) {
                  this.visitWildcard((WildcardType)type);
               } else if (type instanceof ParameterizedType) {
                  this.visitParameterized((ParameterizedType)type);
               } else if (type instanceof Class) {
                  this.visitClass((Class)type);
               } else {
                  // Any Type implementation outside the five known kinds is treated as impossible.
                  if (!(type instanceof GenericArrayType)) {
                     String description = String.valueOf(type);
                     // The builder is sized as 14, the length of "Unknown type: ", plus the
                     // description length.
                     throw new AssertionError((new StringBuilder(14 + description.length())).append("Unknown type: ").append(description).toString());
                  }

                  this.visitGenericArray((GenericArrayType)type);
               }
            } catch (Throwable e) {
               // Forget the type again so a later visit can retry it.
               ((Set)this.holder).remove(type);
               // The original failure still propagates after the type is removed.
               throw e;
            }
         }
      }

   }

   public abstract void visitClass(Class type);

   /**
    * Generic array types are recorded as seen but, by default, not descended into.
    */
   public void visitGenericArray(GenericArrayType type) {
   }

   public abstract void visitParameterized(ParameterizedType type);

   public abstract void visitTypeVariable(TypeVariable type);

   public abstract void visitWildcard(WildcardType type);

   public void cancel() {
      // Works only on an adapter built from a TaskHolder.
      Task task = ((TaskHolder)this.holder).task;
      TaskHolder.ensureInitialized(task);
      task.cancel();
   }
}
