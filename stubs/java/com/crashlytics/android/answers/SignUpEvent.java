// Stand-in for Crashlytics Answers' SignUpEvent (not served).
package com.crashlytics.android.answers;

public class SignUpEvent extends AnswersEvent<SignUpEvent> {
}
