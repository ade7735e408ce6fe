// Stand-in for Crashlytics Answers' LoginEvent (not served).
package com.crashlytics.android.answers;

public class LoginEvent extends AnswersEvent<LoginEvent> {
}
