// Stand-in for vivo push's pass-through message (com.vivo.push.model).
package com.vivo.push.model;

public class UnvarnishedMessage {
}
