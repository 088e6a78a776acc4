javascript:(function(){var h=document.querySelector('header');if(h){h.style.display='none';}document.body.style.margin='0';})()
