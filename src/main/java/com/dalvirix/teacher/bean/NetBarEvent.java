/*
 * Carries one boolean flag, readable through the public field or isNet().
 */
package com.dalvirix.teacher.bean;

/**
 * package: com.dalvirix.teacher.bean
 */

public class NetBarEvent {

 public boolean isNet;

 public NetBarEvent(boolean isNet){
  this.isNet=isNet;
 }

 public boolean isNet() {
  return isNet;
 }
}
